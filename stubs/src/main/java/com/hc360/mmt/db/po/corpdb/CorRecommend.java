// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorRecommend (persistent object: member recommendations).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_RECOMMEND")
public class CorRecommend implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String flag;
	private long recommenduid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getFlag() { return flag; }
	public void setFlag(String flag) { this.flag = flag; }
	public long getRecommenduid() { return recommenduid; }
	public void setRecommenduid(long recommenduid) { this.recommenduid = recommenduid; }
}
