package com.hc360.bcs.core.domain;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;

import org.hibernate.Hibernate;

public class MarketCheckDO extends BaseMarketDO {

	BusinInfoParamDO busparam;
	String fieldid[];
	String refusecase[];// 拒绝原因

	boolean updated;
	
	public boolean checkMarket(){
		if(isOnline()){
			return online();
		}else{
			return pending();
		}
	}

	private boolean online(){
		if(getBusinList()!=null&&!getBusinList().isEmpty()){
			for(MarketInfoDO businInfo:getBusinList()){
				businInfo.businChance.setOperstate("0");
				businInfo.businChance.setSearchstate("0");
				if("3".equals(businInfo.businChance.getUnchecked())){//取消紧急标示
					businInfo.businChance.setUnchecked("0");
				}
				businInfo.businChance.setChecked("1");
				businInfo.onBusinChance.setChecked("1");
				businInfo.businChance.setCheckdate(new java.sql.Timestamp((new java.util.Date()).getTime()));
				businInfo.businChance.setCheckman(getUserSession().getUserName());
				//设置商机图片
				this.setMarketDefaultPic(businInfo);
			}
		}
		
		return true;
	}

	private boolean pending(){
		if(getBusinList()!=null&&!getBusinList().isEmpty()){
			for(MarketInfoDO businInfo:getBusinList()){
				businInfo.businChance.setOperstate("0");
				businInfo.businChance.setSearchstate("0");
				if("3".equals(businInfo.businChance.getUnchecked())){//取消紧急标示
					businInfo.businChance.setUnchecked("0");
				}
				businInfo.businChance.setChecked("1");
				businInfo.businChance.setCheckdate(new java.sql.Timestamp((new java.util.Date()).getTime()));
				businInfo.businChance.setCheckman(getUserSession().getUserName());
				businInfo.businChance.setFirstchecked("1");
				//设置商机图片
				this.setMarketDefaultPic(businInfo);
			}
		}
		return true;
	}
	
	public void setMarketDefaultPic(MarketInfoDO businInfo){
		String picPath = "";
		if(businInfo.multimediaList!=null&&businInfo.multimediaList.size()>0
				){
			BusinMultimedia businMultimedia = businInfo.multimediaList.get(0);
			if(1L==businMultimedia.getEditchecked()){
				picPath = businMultimedia.getFilename();
			}else{
				picPath = businMultimedia.getEditpicname();
			}
			businInfo.businChance.setYpic("1");
		}else{
			businInfo.businChance.setYpic("0");
		}
		businInfo.businChance.setPicpath(picPath);
	}
	
	public boolean modifyBusin() throws MmtException {
		try {
			if (getBusinList() != null && !getBusinList().isEmpty()) {
				for (MarketInfoDO businInfo : getBusinList()) {
					//设置基本属性
					businInfo.businChance.setUpdatetime(new java.sql.Timestamp((new java.util.Date()).getTime()));
					businInfo.businChance.setWhoupdate(getUserSession().getUserName());
					
					for (int i = 0; i < fieldid.length; i++) {
	
						if ("003001".equals(fieldid[i])) {//标题
							businInfo.businChance.setTitle(busparam.getTitle());
						} else if ("003002".equals(fieldid[i])) {//关键字
							businInfo.businChance.setKeyword(busparam.getKeyword());
						} else if ("003003".equals(fieldid[i])) {//详细信息
							businInfo.businChanceMore.setIntroduce(Hibernate.createClob(busparam.getIntroduce()));
						}else if ("003004".equals(fieldid[i])) {
							
						}else if ("003005".equals(fieldid[i])) {//品牌
							businInfo.businChance.setBrandid(0L);
							
						}else if ("003006".equals(fieldid[i])) {
							
						}else if ("003007".equals(fieldid[i])) {//数量
							businInfo.businChance.setNum(busparam.getNum());
						}else if ("003008".equals(fieldid[i])) {//包装
							businInfo.businChance.setLpackage(busparam.getLpackage());
						}else if ("003009".equals(fieldid[i])) {//价格区间
							businInfo.businChance.setPricerange(Convert.getBigDecimal(busparam.getPricerange(), 0));
						}else if ("003010".equals(fieldid[i])) {//运输方式
							businInfo.businChance.setTransport(busparam.getTransport());
						}else if ("003011".equals(fieldid[i])) {//交货期
							businInfo.businChance.setDeliver(busparam.getDeliver());
						}else if ("003024".equals(fieldid[i])) {//材质
							businInfo.businChance.setMaterial(busparam.getMaterial());
						}else if ("003025".equals(fieldid[i])) {
							businInfo.businChance.setQualific(busparam.getQualific());
						}else if ("003018".equals(fieldid[i])) {//供应商类别
							if(businInfo.businChance.getSupcatid().equals(busparam.getSupcatid())){
								
							}
						}else if ("003019".equals(fieldid[i])) {
							
						}else if ("003023".equals(fieldid[i])) {
							
						}else if ("003020".equals(fieldid[i])) {//最小起订量
							businInfo.businChance.setMinordernum(Convert.getLong(busparam.getMinordernum(), 0L));
						}
						if("4".equals(businInfo.onBusinChance.getSorttag())){
							if ("003013".equals(fieldid[i])) {
								businInfo.businChanceDetail.setBidsendsite(busparam.getBidsendsite());
							}else if ("003016".equals(fieldid[i])) {
								businInfo.businChanceDetail.setBidconsorgan(busparam.getBidconsorgan());
							}else if ("003022".equals(fieldid[i])) {
								businInfo.businChanceDetail.setBidsite(busparam.getBidsite());
							}
						}
						
					}
				}
			}
			return false;
		} catch (Exception e) {
			throw new MmtException("修改商机失败！", e);
		}

	}
	
	public BusinInfoParamDO getBusparam() {
		return busparam;
	}

	public void setBusparam(BusinInfoParamDO businInfoParamDO) {
		this.busparam = businInfoParamDO;
	}

	public String[] getFieldid() {
		return fieldid;
	}

	public void setFieldid(String[] fieldid) {
		this.fieldid = fieldid;
	}

	public String[] getRefusecase() {
		return refusecase;
	}

	public void setRefusecase(String[] refusecase) {
		this.refusecase = refusecase;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean updated) {
		this.updated = updated;
	}
	
	@Override
	public long getOpType(){
		long optype = 0;
		if(isUpdated()){
			optype = 1L;
		}else{
			optype = 6L;
		}
		return optype;
	}
	
}
