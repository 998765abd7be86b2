// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.SubscribFreemail (persistent object, table SUBSCRIB_FREEMAIL; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SUBSCRIB_FREEMAIL")
public class SubscribFreemail implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String email;
	private long states;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public long getStates() { return states; }
	public void setStates(long states) { this.states = states; }
}
