// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChanceTrade (persistent object, table BUSIN_CHANCE_TRADE).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_CHANCE_TRADE")
public class BusinChanceTrade implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcId;
	@Column(length = 4000) private String bondType;
	@Column(length = 4000) private String isSellerConfirm;
	@Column(length = 4000) private String publishMan;
	private Timestamp publishTime;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String updateMan;
	private Timestamp updateTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcId() { return bcId; }
	public void setBcId(long bcId) { this.bcId = bcId; }
	public String getBondType() { return bondType; }
	public void setBondType(String bondType) { this.bondType = bondType; }
	public String getIsSellerConfirm() { return isSellerConfirm; }
	public void setIsSellerConfirm(String isSellerConfirm) { this.isSellerConfirm = isSellerConfirm; }
	public String getPublishMan() { return publishMan; }
	public void setPublishMan(String publishMan) { this.publishMan = publishMan; }
	public Timestamp getPublishTime() { return publishTime; }
	public void setPublishTime(Timestamp publishTime) { this.publishTime = publishTime; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getUpdateMan() { return updateMan; }
	public void setUpdateMan(String updateMan) { this.updateMan = updateMan; }
	public Timestamp getUpdateTime() { return updateTime; }
	public void setUpdateTime(Timestamp updateTime) { this.updateTime = updateTime; }
}
