// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OnCorTableContact (persistent object: online contact of a company; twin of CorTableContact).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "on_cor_table_contact")
public class OnCorTableContact implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator") @Column(name = "providerid")
	private long id;
	@Column(length = 4000) private String contacter;
	@Column(length = 4000) private String mp;
	@Column(length = 4000) private String telephone;

	public OnCorTableContact() {
	}

	/** Copies the audit-table row (same providerid) into its online twin. */
	public OnCorTableContact(CorTableContact o) {
		this.id = o.getId();
		this.contacter = o.getContacter();
		this.mp = o.getMp();
		this.telephone = o.getTelephone();
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getContacter() { return contacter; }
	public void setContacter(String contacter) { this.contacter = contacter; }
	public String getMp() { return mp; }
	public void setMp(String mp) { this.mp = mp; }
	public String getTelephone() { return telephone; }
	public void setTelephone(String telephone) { this.telephone = telephone; }
}
