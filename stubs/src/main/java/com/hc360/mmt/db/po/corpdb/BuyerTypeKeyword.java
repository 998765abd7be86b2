// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword (persistent object: keywords that classify a company name as buyer/company).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUYER_TYPE_KEYWORD")
public class BuyerTypeKeyword implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String keyword;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String type;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
}
