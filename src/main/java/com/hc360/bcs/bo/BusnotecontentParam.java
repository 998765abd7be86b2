/*
 * Carries the form parameters of a business note exchanged between a customer (the send* fields)
 * and a supplier (the recv* fields), and renders those parameters into message text. Callers fill
 * the fields through the setters, then call one of the builders: getAllContent, getSupplyContent,
 * getSupplyTitle or getBuyContent. Each builder reads the current field values and returns text
 * whose lines end in \r\n. getAllContent, getSupplyContent and getBuyContent take their product
 * details from parallel String arrays that must be set first. Title is HTML-escaped when it is
 * set, while content is stored raw and escaped each time it is read.
 */
package com.hc360.bcs.bo;

import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.mmt.common.bean.PageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Mutable bean with no validation in any setter, so fields hold whatever the caller passed until a
 * builder reads them.
 */
public class BusnotecontentParam {

	private long infoid = 0;

	private long infotype = 0;

	private String title = "";

	private String content = "";// 商机内容或留言内容
	private String procount = "";// 客户想要采购的产品数量

	/**
	 * getAllContent appends this directly after procount, so a quantity of "50" with unit "件"
	 * renders as "50件". A null unit is replaced by "" in the field itself.
	 */
	private String unit = "";// 商品计量单位

	private String proprice = "";// 客户期望价格

	/**
	 * getAllContent parses this as yyyy-MM-dd and reformats it, while getBuyContent inserts it
	 * unchanged.
	 */
	private String replyDate = "";

	/**
	 * getAllContent HTML-escapes each entry and joins the entries with 、. A non-null but empty
	 * array still produces the lead-in text with no items after it.
	 */
	private String[] requestInfo;// 客户需求信息

	private String lastdate = "";// 客户回复期限

	private String email = "";// 客户邮箱

	private long emailid = 0;// 从邮箱点过来的

	private String corname = "";

	private String tel = "";// 客户电话

	private long showcontent = 0;// 客户选择是否显示联系方式的标识 1显示0不显示

	private String isreg = "";// y表示注册会员会n表示未注册会员

	private long sendproviderid = 0;// 客户的providerid

	private String sendcorname = "";// 客户的公司名称

	private String sendusername = "";

	private String sendcontacter = "";// 客户的联系人

	private long recvproviderid = 0;// 供应商（商家）的providerid

	private String[] recproviderids;// 供应商providerids

	private String[] infoids;// 供应商商机信息的id

	private String recvcorname = "";// 供应商（商家）的公司名称

	private String recvusername = "";

	private String recvcontacter = "";// 供应商（商家）的联系人

	private long snoteid = 0;

	private String checkdate = "";

	private String recvemail = "";

	private String busnotesmsreminded = "";

	private String recvmp = "";

	private long busnotetype;

	private long noteid;

	private long isGarbage;

	private PageBean pageInfo;

	private long groupid;

	/**
	 * When true, getAllContent adds a notice that names recvemail as the mailbox the attachment
	 * was sent to.
	 */
	private boolean hasAttachFile;

	private String autoSelect;// 页面上勾选的自动推荐上多个服务，用，分隔

	private String supcatid;

	private String sendAreaid;

	private String recvAreaid;
	
	

	private long sendinfoid;

	private String sendinfotype;

	public long getSendinfoid() {
		return sendinfoid;
	}

	public void setSendinfoid(long sendinfoid) {
		this.sendinfoid = sendinfoid;
	}

	public String getSendinfotype() {
		return sendinfotype;
	}

	public void setSendinfotype(String sendinfotype) {
		this.sendinfotype = sendinfotype;
	}

	public String getRecvmp() {
		return recvmp;
	}

	public void setRecvmp(String recvmp) {
		this.recvmp = recvmp;
	}

	public String getBusnotesmsreminded() {
		return busnotesmsreminded;
	}

	public void setBusnotesmsreminded(String busnotesmsreminded) {
		this.busnotesmsreminded = busnotesmsreminded;
	}

	public String getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(String checkdate) {
		this.checkdate = checkdate;
	}

	private String brand;

	private long starscore;

	private String inDate;

	private String userid;

	/**
	 * productNames, specifications, productNums, productUnits, productPrices and productBargains
	 * are read as parallel arrays, where index i in each array describes the same product.
	 */
	private String[] userids;

	private String[] productNames;

	private String[] specifications;

	private String[] productNums;

	private String[] productPrices;

	private String[] productUnits;

	private String[] productTitles;

	private String cellphone;

	private String[] productBargains;

	private String isFromInquire;

	private String[] queryinfo;

	private String queryinfotext;

	private int score;

	private String mrcontent;

	private String bargain;
	
	/**
	 * Created eagerly so getBuyContent's inquiry branch can call its getters without a null check,
	 * unless setProductParam replaces it with null.
	 */
	BusnoteProductParam productParam = new BusnoteProductParam();
	
	private Boolean isFromCaigoutong2 = false;
	
	private Boolean isFromWebfafa = false;
	
	private String tempContent;
	
	private String noteType;
	
	private String procurementPlanName;
	

	public String[] getProductTitles() {
		return productTitles;
	}

	public void setProductTitles(String[] productTitles) {
		this.productTitles = productTitles;
	}

	public String getTempContent() {
		return tempContent;
	}

	public void setTempContent(String tempContent) {
		this.tempContent = tempContent;
	}

	public Boolean getIsFromWebfafa() {
		return isFromWebfafa;
	}

	public void setIsFromWebfafa(Boolean isFromWebfafa) {
		this.isFromWebfafa = isFromWebfafa;
	}

	public String getNoteType() {
		return noteType;
	}

	public void setNoteType(String noteType) {
		this.noteType = noteType;
	}

	public Boolean getIsFromCaigoutong2() {
		return isFromCaigoutong2;
	}

	public void setIsFromCaigoutong2(Boolean isFromCaigoutong2) {
		this.isFromCaigoutong2 = isFromCaigoutong2;
	}

	public String getProcurementPlanName() {
		return procurementPlanName;
	}

	public void setProcurementPlanName(String procurementPlanName) {
		this.procurementPlanName = procurementPlanName;
	}

	public BusnoteProductParam getProductParam() {
		return productParam;
	}

	public void setProductParam(BusnoteProductParam productParam) {
		this.productParam = productParam;
	}

	public String getIsFromInquire() {
		return isFromInquire;
	}

	public void setIsFromInquire(String isFromInquire) {
		this.isFromInquire = isFromInquire;
	}

	public String[] getProductBargains() {
		return productBargains;
	}

	public void setProductBargains(String[] productBargains) {
		this.productBargains = productBargains;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String[] getProductUnits() {
		return productUnits;
	}

	public void setProductUnits(String[] productUnits) {
		this.productUnits = productUnits;
	}

	public String[] getProductPrices() {
		return productPrices;
	}

	public void setProductPrices(String[] productPrices) {
		this.productPrices = productPrices;
	}

	public String getBargain() {
		return bargain;
	}

	public void setBargain(String bargain) {
		this.bargain = bargain;
	}

	public String getMrcontent() {
		return mrcontent;
	}

	public void setMrcontent(String mrcontent) {
		this.mrcontent = mrcontent;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String[] getQueryinfo() {
		return queryinfo;
	}

	public void setQueryinfo(String[] queryinfo) {
		this.queryinfo = queryinfo;
	}

	public String getQueryinfotext() {
		return queryinfotext;
	}

	public void setQueryinfotext(String queryinfotext) {
		this.queryinfotext = queryinfotext;
	}

	/**
	 * Builds the note body in sections: the quantity and price lines, then a blank line, the
	 * content, the reply deadline, the requested details and the attachment notice. isOnlyTitle
	 * stays true only when no section wrote anything. In that case the %content% placeholder
	 * becomes "无补充信息"; otherwise the placeholder line is removed. For example, with only proprice
	 * "12" set, the result is "我的期望价格：12 元 (单价)\r\n\r\n".
	 */
	public String getAllContent() {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
		StringBuilder temp = new StringBuilder();
		String result = "";
		boolean isNextRow = false;
		boolean isOnlyTitle = true;
		// Writes "" back into the field so later calls also see an empty unit rather than null.
		if (unit == null) {
			unit = "";
		}

		if (procount != null && !"".equals(procount)) {
			temp.append("我的订货总量：" + StringUtils.escapeHTMLTags(procount + unit) + "\r\n");
			isNextRow = true;
			isOnlyTitle = false;
		}
		if (proprice != null && !"".equals(proprice)) {
			temp.append("我的期望价格：" + StringUtils.escapeHTMLTags(proprice) + " 元 (单价)" + "\r\n");
			isNextRow = true;
			isOnlyTitle = false;
		}
		// Adds a blank line only if a quantity or price line was written, which separates that
		// block from the content.
		if (isNextRow) {
			temp.append("\r\n");
		}

		// From here on, isNextRow only records whether the reply-date block has already added a
		// leading blank line.
		isNextRow = false;
		if (content != null && !"".equals(content)) {
			// Uses getContent rather than the field, so the body is HTML-escaped.
			temp.append(getContent());
			temp.append("\r\n");
			isOnlyTitle = false;
		} else {
			temp.append("%content%" + "\r\n");
		}

		if (replyDate != null && !"".equals(replyDate)) {
			// If parsing fails, the stack trace is printed and the whole deadline section is
			// skipped. Because the blank line is appended only after a successful parse, no stray
			// empty line is left behind.
			try {
				Date date = DateUtils.parseDate(replyDate, "yyyy-MM-dd");
				temp.append("\r\n");
				isNextRow = true;
				// This line carries <b> markup, so the output is HTML-flavoured text; fmt renders
				// a date such as 2020-03-05 as 2020年03月05日.
				temp.append("我希望于<b>" + fmt.format(date) + "</b>前回复。\r\n");
				isOnlyTitle = false;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		if (requestInfo != null) {
			// A blank line is added here only when the deadline block did not already add one. The
			// attachment block repeats the same check, and neither block sets isNextRow, so with
			// no deadline both blocks get their own blank line.
			if (!isNextRow) {
				temp.append("\r\n");
			}
			temp.append("我需要进一步了解：");
			for (int i = 0; i < requestInfo.length; i++) {
				// The last item gets no trailing separator: {"价格","样品"} renders as 价格、样品.
				if (i == requestInfo.length - 1) {
					temp.append(StringUtils.escapeHTMLTags(requestInfo[i]));
				} else {
					temp.append(StringUtils.escapeHTMLTags(requestInfo[i]) + "、");
				}
			}
			temp.append("\r\n");
			isOnlyTitle = false;
		}
		if (hasAttachFile) {
			if (!isNextRow) {
				temp.append("\r\n");
			}
			temp.append("该留言包含附件，已发至 " + recvemail + " ，请到邮箱中查看。\r\n");
			isOnlyTitle = false;
		}
		// Uses replaceAll, whose pattern is a regular expression; "%content%" contains no regex
		// metacharacters, so it matches literally.
		if (isOnlyTitle) {
			result = temp.toString().replaceAll("%content%", "无补充信息");
		} else {
			result = temp.toString().replaceAll("%content%\r\n", "");
		}
		return result;
	}

	/**
	 * Produces one numbered line per entry in productNames, taking the same index from
	 * specifications, productNums, productUnits and productPrices. Each of those arrays therefore
	 * needs at least as many elements as productNames, or an ArrayIndexOutOfBoundsException is
	 * thrown. Names {"钢管"}, specs {"φ20"}, nums {"100"}, units {"米"} and prices {"5元"} give "1)
	 * 钢管，φ20，100米，5元".
	 */
	public String getSupplyContent() {
		StringBuilder temp = new StringBuilder();
		temp.append("您好，我想采购以下产品，如有意向，请与我联系。"+"\r\n");
		for(int i=0;i<getProductNames().length;i++){
			// Numbering starts at 1 for display, while array access stays zero-based.
			int numIndex = i +1;
			temp.append(String.valueOf(numIndex)+") "+getProductNames()[i]+"，"+getSpecifications()[i]+"，"+getProductNums()[i]+getProductUnits()[i]+"，"+getProductPrices()[i]+"\r\n");
		}
		
		// The detail, phone and mobile lines follow the product list. The contact person and
		// mobile number lines are written unconditionally, while the phone line is skipped when
		// tel is null or empty.
		if(getTempContent()!=null && !"".equals(getTempContent())){
			temp.append("详细说明："+getTempContent()+"\r\n");
		}
		temp.append("联系人："+getSendcontacter()+"\r\n");
		if(getTel()!=null && !"".equals(getTel())){
			temp.append("电话号码："+getTel()+"\r\n");
		}
		temp.append("手机号码："+getCellphone()+"\r\n");
		return temp.toString();
	}
	
	/**
	 * Mentions only the first product, so productNames must be non-null and non-empty, and any
	 * further products are left out of the title.
	 */
	public String getSupplyTitle() {
		StringBuilder temp = new StringBuilder();
		
		temp.append("您好，我想采购");
		temp.append(getProductNames()[0]);
		temp.append("，请与我联系。");
		
		return temp.toString();
	}

	/**
	 * Chooses its source by isFromInquire. A non-empty value takes every product field from
	 * productParam and labels the plan 采购计划; anything else uses element 0 of each parallel array,
	 * including productBargains, and labels it 采购信息. The price and bargain values are concatenated
	 * with no separator between them.
	 */
	public String getBuyContent() {
		StringBuilder temp = new StringBuilder();
		if(getIsFromInquire()!=null && !"".equals(getIsFromInquire())){
			temp.append("卖家对您的采购计划："+getProcurementPlanName()+" 进行了报价，并希望您于 "+getReplyDate()+" 前回复。"+"\r\n");
			temp.append(getProductParam().getProductNames() + "，" + getProductParam().getSpecifications() + "，"
					+ getProductParam().getProductNums() + getProductParam().getProductUnits() + "，"
					+ getProductParam().getProductPrices() + getProductParam().getProductBargains()+"\r\n");
		}else{
			temp.append("卖家对您的采购信息："+getProcurementPlanName()+" 进行了报价，并希望您于 "+getReplyDate()+" 前回复。"+"\r\n");
			// only the first product is quoted
			temp.append(getProductNames()[0] + "，" + getSpecifications()[0] + "，" + getProductNums()[0]
					+ getProductUnits()[0] + "，" + getProductPrices()[0] + getProductBargains()[0] + "\r\n");
		}
		// Appended last with no trailing line break. Only null is checked here, so an empty string
		// adds nothing.
		if(getTempContent()!=null){
			temp.append(getTempContent());
		}
		return temp.toString();
	}

	/**
	 * content is escaped on every read rather than on write, so the field keeps the raw text while
	 * getAllContent and other callers receive the escaped form.
	 */
	public String getContent() {
		return StringUtils.escapeHTMLTags(content);
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getEmailid() {
		return emailid;
	}

	public void setEmailid(long emailid) {
		this.emailid = emailid;
	}

	public String getIsreg() {
		return isreg;
	}

	public void setIsreg(String isreg) {
		this.isreg = isreg;
	}

	public String getLastdate() {
		return lastdate;
	}

	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}

	public String getProcount() {
		return procount;
	}

	public void setProcount(String procount) {
		this.procount = procount;
	}

	public String getProprice() {
		return proprice;
	}

	public void setProprice(String proprice) {
		this.proprice = proprice;
	}

	public String getRecvcontacter() {
		return recvcontacter;
	}

	public void setRecvcontacter(String recvcontacter) {
		this.recvcontacter = recvcontacter;
	}

	public String getRecvcorname() {
		return recvcorname;
	}

	public void setRecvcorname(String recvcorname) {
		this.recvcorname = recvcorname;
	}

	public long getRecvproviderid() {
		return recvproviderid;
	}

	public void setRecvproviderid(long recvproviderid) {
		this.recvproviderid = recvproviderid;
	}

	public String getRecvusername() {
		return recvusername;
	}

	public void setRecvusername(String recvusername) {
		this.recvusername = recvusername;
	}

	public String getSendcontacter() {
		return sendcontacter;
	}

	public void setSendcontacter(String sendcontacter) {
		this.sendcontacter = sendcontacter;
	}

	public String getSendcorname() {
		return sendcorname;
	}

	public void setSendcorname(String sendcorname) {
		this.sendcorname = sendcorname;
	}

	public long getSendproviderid() {
		return sendproviderid;
	}

	public void setSendproviderid(long sendproviderid) {
		this.sendproviderid = sendproviderid;
	}

	public String getSendusername() {
		return sendusername;
	}

	public void setSendusername(String sendusername) {
		this.sendusername = sendusername;
	}

	public String[] getRequestInfo() {
		return requestInfo;
	}

	public void setRequestInfo(String[] requestInfo) {
		this.requestInfo = requestInfo;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Unlike content, title is escaped once on the way in, so getTitle returns the stored,
	 * already-escaped value.
	 */
	public void setTitle(String title) {
		title = StringUtils.escapeHTMLTags(title);
		this.title = title;
	}

	public long getInfoid() {
		return infoid;
	}

	public void setInfoid(long infoid) {
		this.infoid = infoid;
	}

	public long getInfotype() {
		return infotype;
	}

	public void setInfotype(long infotype) {
		this.infotype = infotype;
	}

	public long getShowcontent() {
		return showcontent;
	}

	public void setShowcontent(long showcontent) {
		this.showcontent = showcontent;
	}

	public long getSnoteid() {
		return snoteid;
	}

	public void setSnoteid(long snoteid) {
		this.snoteid = snoteid;
	}

	public String getRecvemail() {
		return recvemail;
	}

	public void setRecvemail(String recvemail) {
		this.recvemail = recvemail;
	}

	public String getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
	}

	public boolean isHasAttachFile() {
		return hasAttachFile;
	}

	public void setHasAttachFile(boolean hasAttachFile) {
		this.hasAttachFile = hasAttachFile;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getAutoSelect() {
		return autoSelect;
	}

	public void setAutoSelect(String autoSelect) {
		this.autoSelect = autoSelect;
	}

	public String getCorname() {
		return corname;
	}

	public void setCorname(String corname) {
		this.corname = corname;
	}

	public long getBusnotetype() {
		return busnotetype;
	}

	public void setBusnotetype(long busnotetype) {
		this.busnotetype = busnotetype;
	}

	public long getNoteid() {
		return noteid;
	}

	public void setNoteid(long noteid) {
		this.noteid = noteid;
	}

	public PageBean getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageBean pageInfo) {
		this.pageInfo = pageInfo;
	}

	public long getIsGarbage() {
		return isGarbage;
	}

	public void setIsGarbage(long isGarbage) {
		this.isGarbage = isGarbage;
	}

	public String[] getRecproviderids() {
		return recproviderids;
	}

	public void setRecproviderids(String[] recproviderids) {
		this.recproviderids = recproviderids;
	}

	public String[] getInfoids() {
		return infoids;
	}

	public void setInfoids(String[] infoids) {
		this.infoids = infoids;
	}

	public long getGroupid() {
		return groupid;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public String getSupcatid() {
		return supcatid;
	}

	public void setSupcatid(String supcatid) {
		this.supcatid = supcatid;
	}

	public String getSendAreaid() {
		return sendAreaid;
	}

	public void setSendAreaid(String sendAreaid) {
		this.sendAreaid = sendAreaid;
	}

	public String getRecvAreaid() {
		return recvAreaid;
	}

	public void setRecvAreaid(String recvAreaid) {
		this.recvAreaid = recvAreaid;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public long getStarscore() {
		return starscore;
	}

	public void setStarscore(long starscore) {
		this.starscore = starscore;
	}

	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String[] getUserids() {
		return userids;
	}

	public void setUserids(String[] userids) {
		this.userids = userids;
	}

	public String[] getProductNames() {
		return productNames;
	}

	public void setProductNames(String[] productNames) {
		this.productNames = productNames;
	}

	public String[] getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String[] specifications) {
		this.specifications = specifications;
	}

	public String[] getProductNums() {
		return productNums;
	}

	public void setProductNums(String[] productNums) {
		this.productNums = productNums;
	}


}
