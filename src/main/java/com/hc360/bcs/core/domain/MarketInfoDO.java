package com.hc360.bcs.core.domain;

import com.hc360.hrmq.mo.OperatelogMessage;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

import java.util.List;

public class MarketInfoDO {
    OnBusinChance onBusinChance;
    OnBusinChanceMore onBusinChanceMore;
    
    BusinChance businChance;
    BusinChanceMore businChanceMore;
	BusinChanceDetail businChanceDetail;
	List<BusinMultimedia> multimediaList;
	
	boolean  isNewBusinChance=false;
	
	OnCorTable onCorTable;
	OnCorTableOther onCorTableOther;
	//用户操作日志
	OperatelogMessage operLog;
	
	
	public OnBusinChance getOnBusinChance() {
		return onBusinChance;
	}
	public void setOnBusinChance(OnBusinChance onBusinChance) {
		this.onBusinChance = onBusinChance;
	}
	public OnCorTable getOnCorTable() {
		return onCorTable;
	}
	public void setOnCorTable(OnCorTable onCorTable) {
		this.onCorTable = onCorTable;
	}
	public OnCorTableOther getOnCorTableOther() {
		return onCorTableOther;
	}
	public void setOnCorTableOther(OnCorTableOther onCorTableOther) {
		this.onCorTableOther = onCorTableOther;
	}
	public List<BusinMultimedia> getMultimediaList() {
		return multimediaList;
	}
	public void setMultimediaList(List<BusinMultimedia> multimediaList) {
		this.multimediaList = multimediaList;
	}
	public BusinChance getBusinChance() {
		return businChance;
	}
	public void setBusinChance(BusinChance businChance) {
		this.businChance = businChance;
	}
	public OnBusinChanceMore getOnBusinChanceMore() {
		return onBusinChanceMore;
	}
	public void setOnBusinChanceMore(OnBusinChanceMore onBusinChanceMore) {
		this.onBusinChanceMore = onBusinChanceMore;
	}
	public BusinChanceMore getBusinChanceMore() {
		return businChanceMore;
	}
	public void setBusinChanceMore(BusinChanceMore businChanceMore) {
		this.businChanceMore = businChanceMore;
	}
	public BusinChanceDetail getBusinChanceDetail() {
		return businChanceDetail;
	}
	public void setBusinChanceDetail(BusinChanceDetail businChanceDetail) {
		this.businChanceDetail = businChanceDetail;
	}
	public boolean isNewBusinChance() {
		return isNewBusinChance;
	}
	public void setNewBusinChance(boolean isNewBusinChance) {
		this.isNewBusinChance = isNewBusinChance;
	}
	public OperatelogMessage getOperLog() {
		return operLog;
	}
	public void setOperLog(OperatelogMessage operLog) {
		this.operLog = operLog;
	}
}
