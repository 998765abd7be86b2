// Stand-in helper for the maker's CorTableContact and OnCorTableContact (tables COR_TABLE_CONTACT, on_cor_table_contact): the columns they share (mapped superclass, not an entity; on_cor_table_contact names the id column providerid).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class CorTableContactBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String contacter;
	@Column(length = 4000) private String mp;
	@Column(length = 4000) private String telephone;

	/** Copies every column (the id included) from the twin row. */
	protected void copyFrom(CorTableContactBase o) {
		this.id = o.id;
		this.contacter = o.contacter;
		this.mp = o.mp;
		this.telephone = o.telephone;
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
