// Stand-in for the maker's com.hc360.mmt.db.po.matchmanualdb.BuyinfoManualmatch (persistent object, table buyinfo_manualmatch).
package com.hc360.mmt.db.po.matchmanualdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "buyinfo_manualmatch")
public class BuyinfoManualmatch implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(name = "buy_bcid") private long buybcid;
	private long evaluation;
	private Timestamp evaluationdate;
	private Timestamp pubdate;
	private long sellproviderid;
	private long state;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getBuybcid() { return buybcid; }
	public void setBuybcid(long buybcid) { this.buybcid = buybcid; }
	public long getEvaluation() { return evaluation; }
	public void setEvaluation(long evaluation) { this.evaluation = evaluation; }
	public Timestamp getEvaluationdate() { return evaluationdate; }
	public void setEvaluationdate(Timestamp evaluationdate) { this.evaluationdate = evaluationdate; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getSellproviderid() { return sellproviderid; }
	public void setSellproviderid(long sellproviderid) { this.sellproviderid = sellproviderid; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
}
