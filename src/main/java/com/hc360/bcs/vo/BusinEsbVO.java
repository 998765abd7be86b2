package com.hc360.bcs.vo;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;

import java.util.ArrayList;
import java.util.List;

public class BusinEsbVO {
	
	private String result;
	
	private boolean bresult;
	
	private List<SaveEditBusinEO> eolist;

	/**
	 * @return the bresult
	 */
	public boolean isBresult() {
		return bresult;
	}

	/**
	 * @param bresult the bresult to set
	 */
	public void setBresult(boolean bresult) {
		this.bresult = bresult;
	}

	/**
	 * @return the eolist
	 */
	public List<SaveEditBusinEO> getEolist() {
		return eolist;
	}

	/**
	 * @param eolist the eolist to set
	 */
	public void setEolist(List<SaveEditBusinEO> eolist) {
		this.eolist = eolist;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}		
	
	public void add(SaveEditBusinEO eo){
		if(eolist==null){
			eolist=new ArrayList<SaveEditBusinEO>();
		}
		eolist.add(eo);
	}
	

}
