// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.RegVerifiyCode (persistent object, table reg_verifiy_code; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "reg_verifiy_code")
public class RegVerifiyCode implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(name = "expiry_time") private Timestamp expirytime;
	private Timestamp publishtime;
	@Column(length = 4000) private String receiver;
	@Column(name = "send_type") private long sendtype;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Timestamp getExpirytime() { return expirytime; }
	public void setExpirytime(Timestamp expirytime) { this.expirytime = expirytime; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getReceiver() { return receiver; }
	public void setReceiver(String receiver) { this.receiver = receiver; }
	public long getSendtype() { return sendtype; }
	public void setSendtype(long sendtype) { this.sendtype = sendtype; }
}
