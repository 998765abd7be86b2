// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTableContact (persistent object: company contact, edited copy; id = providerid; twin of OnCorTableContact).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_TABLE_CONTACT")
public class CorTableContact implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String contacter;
	@Column(length = 4000) private String mp;
	@Column(length = 4000) private String telephone;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getContacter() { return contacter; }
	public void setContacter(String contacter) { this.contacter = contacter; }
	public String getMp() { return mp; }
	public void setMp(String mp) { this.mp = mp; }
	public String getTelephone() { return telephone; }
	public void setTelephone(String telephone) { this.telephone = telephone; }
}
