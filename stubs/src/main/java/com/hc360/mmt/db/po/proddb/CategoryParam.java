// Stand-in for the maker's com.hc360.mmt.db.po.proddb.CategoryParam (persistent object, table CATEGORY_PARAM).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "CATEGORY_PARAM")
public class CategoryParam implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long categoryid;
	@Column(length = 4000) private String isrequired;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String subparamlevel;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getCategoryid() { return categoryid; }
	public void setCategoryid(long categoryid) { this.categoryid = categoryid; }
	public String getIsrequired() { return isrequired; }
	public void setIsrequired(String isrequired) { this.isrequired = isrequired; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getSubparamlevel() { return subparamlevel; }
	public void setSubparamlevel(String subparamlevel) { this.subparamlevel = subparamlevel; }
}
