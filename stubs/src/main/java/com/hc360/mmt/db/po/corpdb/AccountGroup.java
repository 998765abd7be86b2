// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.AccountGroup (persistent object: member accounts of an account group; vo.AccountVO extends it).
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
@Table(name = "ACCOUNT_GROUP")
public class AccountGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long groupId;
	private long providerId;
	@Column(length = 4000) private String status;
	@Column(length = 4000) private String type;
	private Timestamp updateTime;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getGroupId() { return groupId; }
	public void setGroupId(long groupId) { this.groupId = groupId; }
	public long getProviderId() { return providerId; }
	public void setProviderId(long providerId) { this.providerId = providerId; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public Timestamp getUpdateTime() { return updateTime; }
	public void setUpdateTime(Timestamp updateTime) { this.updateTime = updateTime; }
}
