/*
 * Builds a display model of a company profile from its main, extended and other-detail rows,
 * optionally plus a contact row, turning stored codes and delimited strings into display text. The
 * CorTable-based constructors wrap their rows in the On* types and delegate to the three-argument
 * OnCorTable constructor, which does all the conversion; the four-argument forms then add the
 * contact's phone parts. That constructor trims and HTML-escapes values inside the row objects it
 * is given, so callers see their rows changed. Phone and fax strings go through getPhone, comma
 * lists through getArrayBySplit, and starred lists are split into a main and an "other" part.
 */
package com.hc360.bcs.vo;

import com.hc360.b2b.exception.LogFactory;
import com.hc360.b2b.exception.Logger;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.common.CompanyStaticConst;
import com.hc360.bcs.common.MmtCreditConst;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CompanyShowVO {
	private static Logger log = LogFactory.getLogger(CompanyShowVO.class.getSimpleName ());
	OnCorTable oc;
	OnCorTableMore ocm;
	OnCorTableOther oco;
	OnCorTableContact octc;
	String areaname;
	String octype;
	String oem;
	String qc;
	String rdstaffs;
	String pubdate;
	String isfree;
	String malestr;
	String ysmpstr;
	String tel_1;
	String tel_2;
	String tel_3;
	String tel_4;

	String b_tel_1;
	String b_tel_2;
	String b_tel_3;
	String b_tel_4;

	String tel_other1;
	String tel_other2;
	String tel_other3;
	String tel_other4;

	String fax_1;
	String fax_2;
	String fax_3;
	String fax_4;
	String mainproStr;
	String mainbuyStr;
	/**
	 * Defaults to "0"; no constructor changes it, so only setHasPic1 gives it another value.
	 */
	String hasPic1 = "0";
	String pic1Url;
	String pic1note;
	String pic2Url;
	String msauthen_other;
	String mainmarket_other;
	String country;
	String provice;
	String city;
	String country_seat;

	String introduce_src;

	String yimport;
	String yexport;
	String raffs;
	String monthproUnit;
	String leaguer;
	String yearincome;
	String msauthen;
	String mainmarket;
	String introduce;
	String telephone;
	String serverEmail;
	private String createdate;// 上网时间
	
	//供应商是否实名认证
	private boolean yIdcardAuth;

	public boolean isyIdcardAuth() {
		return yIdcardAuth;
	}
	public void setyIdcardAuth(boolean yIdcardAuth) {
		this.yIdcardAuth = yIdcardAuth;
	}
	public CompanyShowVO()
	{
		
	}
	public String getMainmarket() {
		return mainmarket;
	}
	public void setMainmarket(String mainmarket) {
		this.mainmarket = mainmarket;
	}
	public String getMsauthen() {
		return msauthen;
	}
	public void setMsauthen(String msauthen) {
		this.msauthen = msauthen;
	}
	public String getMonthproUnit() {
		return monthproUnit;
	}
	public void setMonthproUnit(String monthproUnit) {
		this.monthproUnit = monthproUnit;
	}
	public String getRaffs() {
		return raffs;
	}
	public void setRaffs(String raffs) {
		this.raffs = raffs;
	}
	public String getYexport() {
		return yexport;
	}
	public void setYexport(String yexport) {
		this.yexport = yexport;
	}
	public String getYimport() {
		return yimport;
	}
	public void setYimport(String yimport) {
		this.yimport = yimport;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getCountry_seat() {
		return country_seat;
	}
	public void setCountry_seat(String country_seat) {
		this.country_seat = country_seat;
	}
	public String getProvice() {
		return provice;
	}
	public void setProvice(String provice) {
		this.provice = provice;
	}
	public String getMainproStr() {
		return mainproStr;
	}
	public void setMainproStr(String mainproStr) {
		this.mainproStr = mainproStr;
	}
	public String getMainbuyStr() {
		return mainbuyStr;
	}
	public void setMainbuyStr(String mainbuyStr) {
		this.mainbuyStr = mainbuyStr;
	}
	/**
	 * Wraps each row in its On* counterpart and runs the main conversion; octc and b_tel_1 to
	 * b_tel_4 stay null.
	 */
	public CompanyShowVO(CorTable ct, CorTableMore ctm, CorTableOther cto) {
		this(new OnCorTable(ct), new OnCorTableMore(ctm),
				new OnCorTableOther(cto));
	}

	public CompanyShowVO(CorTable ct, CorTableMore ctm, CorTableOther cto,
			CorTableContact ctc) {
		this(new OnCorTable(ct), new OnCorTableMore(ctm),
				new OnCorTableOther(cto));
		// With no contact row, octc and the b_tel fields stay null while every other field is
		// still filled by the delegated constructor.
		if (ctc != null) {
			this.octc = new OnCorTableContact(ctc);
			// getPhone always returns at least four entries, so the b_tel fields get the first
			// four dash segments of the contact's telephone, or "" for missing ones; the segments
			// are not trimmed.
			List<String> lp = getPhone(this.octc.getTelephone());
			if (lp.size() > 3) {
				this.b_tel_1 = lp.get(0);
				this.b_tel_2 = lp.get(1);
				this.b_tel_3 = lp.get(2);
				this.b_tel_4 = lp.get(3);
			}
		}
	}

	public OnCorTableContact getOctc() {
		return octc;
	}

	public void setOctc(OnCorTableContact octc) {
		this.octc = octc;
	}

	/**
	 * Same as the CorTable four-argument form, but keeps the given contact object itself rather
	 * than a wrapper around it.
	 */
	public CompanyShowVO(OnCorTable oc, OnCorTableMore ocm,
			OnCorTableOther oco, OnCorTableContact octc) {
		this(oc, ocm, oco);
		if (octc != null) {
			this.octc = octc;
			List<String> lp = getPhone(this.octc.getTelephone());
			if (lp.size() > 3) {
				this.b_tel_1 = lp.get(0);
				this.b_tel_2 = lp.get(1);
				this.b_tel_3 = lp.get(2);
				this.b_tel_4 = lp.get(3);
			}
		}
	}

	public CompanyShowVO(OnCorTable oc, OnCorTableMore ocm,
			OnCorTableOther oco) {
		// Writes the trimmed mobile, name and telephone back into oc, so the later phone split
		// works on the trimmed value and the caller's row is changed.
		oc.setMp(Convert.getString(oc.getMp()).trim());
		oc.setName(Convert.getString(oc.getName()).trim());
		oc.setTelephone(Convert.getString(oc.getTelephone()).trim());
		this.oc = oc;
		this.ocm = ocm;
		this.oco = oco;
		// Replaces the row's search introduction with its HTML-escaped form, again changing the
		// passed object.
		ocm
				.setSearchintroduce(StringUtils.escapeFromHTML(ocm
						.getSearchintroduce()));
		if (ocm.getIntroduce() != null) {
			try {
				// Reads from position 1 for the full length, which covers the whole text when
				// positions count from 1 as in JDBC's Clob.
				this.introduce = ocm.getIntroduce().getSubString(1,
						(int) ocm.getIntroduce().length());
				if (this.introduce != null)
					this.introduce = this.introduce.trim();
				// introduce_src keeps the trimmed text before escaping, while introduce receives
				// the escaped form below.
				this.introduce_src = this.introduce;
			} catch (SQLException e) {
				// On a read failure the trace is printed and introduce stays null, and that null
				// is still passed to escapeFromHTML.
				e.printStackTrace();
			}
			this.introduce = StringUtils.escapeFromHTML(this.introduce);
		}
		// Maps the OEM flag: null or "" gives "", "1" gives "是", any other value gives "否".
		if (null == oco.getOem() || "".equals(oco.getOem()))
			this.setOem("");
		else {
			if ("1".equals(oco.getOem()))
				this.setOem("是");
			else
				this.setOem("否");
		}
		// "0", "" and null all mean no QC entry and give "".
		if (oco.getQc() == null || "0".equals(oco.getQc())
				|| "".equals(oco.getQc()))
			qc = "";
		else {
			// A numeric code n selects entry n-1 of CORTABLE_OTHER_QC, e.g. "2" gives index 1; a
			// value that parses to 0, such as "00", is treated as 3 and gives index 2. Non-numeric
			// text throws NumberFormatException and a code past the table end throws
			// ArrayIndexOutOfBoundsException, both out of the constructor.
			int n_qc = Integer.parseInt(oco.getQc());
			if(n_qc == 0){
				n_qc = 3;
			}
			qc = MmtCreditConst.CORTABLE_OTHER_QC[n_qc - 1];
		}
		
		// Appending "" turns the stored value into its string form so it can serve as the lookup
		// key.
		rdstaffs = CompanyStaticConst.RDSTAFFS.get(oco.getRdstaffs()+"");
		
		this.pubdate = Convert.getTimestamp2StringDate(oc.getPubdate());
		// createdate is formatted only when present; otherwise it stays null, while pubdate is
		// always passed to the converter.
		if (ocm.getCreatedate() != null)
			this.createdate = Convert.getTimestamp2StringDate(ocm
					.getCreatedate());

		// Member types below MMT_MEMBER_MMT count as free and give "1"; that value and above give
		// "0".
		if (oc.getMemtypeid() < AppConstants.MMT_MEMBER_MMT)
			isfree = "1";
		else
			isfree = "0";

		// Only "1" gives 先生; null or any other value gives 女士.
		if ("1".equals(oc.getMale()))
			this.malestr = "先生";
		else
			this.malestr = "女士";
		// Only "1" gives 公开 for the mobile; anything else, null included, gives 不公开.
		if ("1".equals(oc.getYshowmp()))
			this.ysmpstr = "公开";
		else
			this.ysmpstr = "不公开";

		// Because getPhone pads to four entries, tel_1 to tel_4 and fax_1 to fax_4 are always
		// filled, with "" for absent parts; e.g. "0571-88888888" gives "0571", "88888888", "", "".
		List<String> lp = getPhone(this.oc.getTelephone());
		if (lp.size() > 3) {
			this.tel_1 = lp.get(0);
			this.tel_2 = lp.get(1);
			this.tel_3 = lp.get(2);
			this.tel_4 = lp.get(3);
		}

		List<String> lf = getPhone(this.oc.getFax());
		if (lf.size() > 3) {
			this.fax_1 = lf.get(0);
			this.fax_2 = lf.get(1);
			this.fax_3 = lf.get(2);
			this.fax_4 = lf.get(3);
		}
		
		List<String> otherlf = getPhone(this.oc.getOthertelephone());
		if(otherlf.size()>3){
			// Unlike the office and fax parts, these parts are trimmed, so "0571 - 8888" yields
			// "0571" and "8888".
			this.tel_other1 = otherlf.get(0).trim() ;
			this.tel_other2 = otherlf.get(1).trim() ;
			this.tel_other3 = otherlf.get(2).trim() ;
			this.tel_other4 = otherlf.get(3).trim() ;
		}

		StringBuilder temp = new StringBuilder();
		// Full-width commas are normalized first so both separators split the list; empty items
		// are skipped except the last, e.g. "a，,b" becomes "a,,b", splits to "a", "", "b" and
		// joins to "a,b".
		String[] ss = getArrayBySplit(StringUtils.replace(ocm.getMainpro(), "，", ","));
		// Null or "" gives ""; "," also gives "", since split drops trailing empty items and
		// returns an empty array.
		if (ss != null && ss.length != 0) {
			for (int i = 0; i < ss.length - 1; i++) {
				if (!"".equals(ss[i]))
					temp.append(ss[i]).append(',');
			}
			temp.append(ss[ss.length - 1]);
			this.mainproStr = temp.toString();
		} else
			this.mainproStr = "";
		temp = new StringBuilder();
		// Same normalization and join as for mainpro, applied to mainbuy.
		ss = getArrayBySplit(StringUtils.replace(ocm.getMainbuy(), "，", ","));
		if (ss != null && ss.length != 0) {
			for (int i = 0; i < ss.length - 1; i++) {
				if (!"".equals(ss[i]))
					temp.append(ss[i]).append(',');
			}
			temp.append(ss[ss.length - 1]);
			this.mainbuyStr = temp.toString();
		} else
			this.mainbuyStr = "";

		// This local shadows the field; the field is assigned only below and stays null when the
		// source value is null.
		String msauthen = StringUtils.replace(oco.getMsauthen(), "，", ",");
		if (msauthen != null) {
			// A star after the first character marks an extra part: every star becomes a comma in
			// msauthen, and the text after the first star goes to msauthen_other, so "a*b*c" gives
			// "a,b,c" and "b*c". A star at index 0 does not count, and the text is kept unchanged.
			int mao = msauthen.indexOf("*");
			if (mao > 0) {

				this.msauthen = StringUtils.replace(msauthen, "*", ",");
				this.msauthen_other = msauthen.substring(mao + 1, msauthen
						.length());
			} else
				this.msauthen = msauthen;
		}
		// Same star handling as for msauthen, filling mainmarket and mainmarket_other.
		String mainmkt = StringUtils.replace(oco.getMainmarket(), "，", ",");
		if (mainmkt != null) {
			int mkt = mainmkt.indexOf("*");
			if (mkt > 0) {
				this.mainmarket = StringUtils.replace(mainmkt, "*", ",");
				this.mainmarket_other = mainmkt.substring(mkt + 1, mainmkt
						.length());
			} else
				this.mainmarket = mainmkt;
		}
	}

	public OnCorTableOther getOco() {
		return oco;
	}

	public void setOco(OnCorTableOther oco) {
		this.oco = oco;
	}

	public void setOctype(String octype) {
		this.octype = octype;
	}

	/**
	 * Builds an empty instance and sets octype; it prints and checks nothing.
	 */
	public static void main(String[] arg) {
		CompanyShowVO csv = new CompanyShowVO();
		csv.setOctype("1,2,3");
	}

	

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public OnCorTable getOc() {
		return oc;
	}

	public void setOc(OnCorTable oc) {
		this.oc = oc;
	}

	public OnCorTableMore getOcm() {
		return ocm;
	}

	public void setOcm(OnCorTableMore ocm) {
		this.ocm = ocm;
	}

	public String getOctype() {
		return octype;
	}

	public String getOem() {
		return oem;
	}

	public void setOem(String oem) {
		this.oem = oem;
	}

	public String getQc() {
		return qc;
	}

	public void setQc(String qc) {
		this.qc = qc;
	}

	public String getRdstaffs() {
		return rdstaffs;
	}

	public void setRdstaffs(String rdstaffs) {
		this.rdstaffs = rdstaffs;
	}

	

	/**
	 * Returns null, not an empty array, for null or "" input, so callers must check for null;
	 * split also drops trailing empty items.
	 */
	public String[] getArrayBySplit(String str) {
		String[] strArray = null;
		if (str != null && !str.equals("")) {
			strArray = str.split(",");
		}
		return strArray;
	}

	/**
	 * Returns the dash-separated parts of the number, always at least four: blank input gives four
	 * "", shorter input is padded with "", and longer input keeps every part, e.g. "1-2-3-4-5"
	 * gives five entries of which callers read four. Leading empty parts survive, so "-5" gives
	 * "", "5", "", "".
	 */
	public List getPhone(String strPhone) {
		List list = new ArrayList();
		if (strPhone == null || "".equals(strPhone.trim())) {
			list.add("");
			list.add("");
			list.add("");
			list.add("");
			return list;
		}
		String[] phoneStrings = strPhone.split("-");
		if (phoneStrings != null && phoneStrings.length > 0) {
			for (int i = 0; i < phoneStrings.length; i++) {
				list.add(phoneStrings[i]);
			}
		}
		// pad to at least four parts
		int cou = 4 - list.size();
		for (int i = 0; i < cou; i++) {
			list.add("");
		}
		return list;
	}

	/**
	 * Behaves the same as getArrayBySplit: null for null or "", otherwise the comma-split parts.
	 */
	public String[] getArrayBy(String str) {
		String[] strArray = null;
		if (str != null && !str.equals("")) {
			strArray = str.split(",");
		}
		return strArray;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getIsfree() {
		return isfree;
	}

	public void setIsfree(String isfree) {
		this.isfree = isfree;
	}

	public String getMalestr() {
		return malestr;
	}

	public void setMalestr(String malestr) {
		this.malestr = malestr;
	}

	public String getYsmpstr() {
		return ysmpstr;
	}

	public void setYsmpstr(String ysmpstr) {
		this.ysmpstr = ysmpstr;
	}

	public String getFax_1() {
		return fax_1;
	}

	public void setFax_1(String fax_1) {
		this.fax_1 = fax_1;
	}

	public String getFax_2() {
		return fax_2;
	}

	public void setFax_2(String fax_2) {
		this.fax_2 = fax_2;
	}

	public String getFax_3() {
		return fax_3;
	}

	public void setFax_3(String fax_3) {
		this.fax_3 = fax_3;
	}

	public String getFax_4() {
		return fax_4;
	}

	public void setFax_4(String fax_4) {
		this.fax_4 = fax_4;
	}

	public String getTel_1() {
		return tel_1;
	}

	public void setTel_1(String tel_1) {
		this.tel_1 = tel_1;
	}

	public String getTel_2() {
		return tel_2;
	}

	public void setTel_2(String tel_2) {
		this.tel_2 = tel_2;
	}

	public String getTel_3() {
		return tel_3;
	}

	public void setTel_3(String tel_3) {
		this.tel_3 = tel_3;
	}

	public String getTel_4() {
		return tel_4;
	}

	public void setTel_4(String tel_4) {
		this.tel_4 = tel_4;
	}

	public String getPic1Url() {
		return pic1Url;
	}

	public void setPic1Url(String pic1Url) {
		this.pic1Url = pic1Url;
	}

	public String getPic2Url() {
		return pic2Url;
	}

	public void setPic2Url(String pic2Url) {
		this.pic2Url = pic2Url;
	}

	public String getHasPic1() {
		return hasPic1;
	}

	public void setHasPic1(String hasPic1) {
		this.hasPic1 = hasPic1;
	}

	public String getPic1note() {
		return pic1note;
	}

	public void setPic1note(String pic1note) {
		this.pic1note = pic1note;
	}

	public String getMainmarket_other() {
		return mainmarket_other;
	}

	public void setMainmarket_other(String mainmarket_other) {
		this.mainmarket_other = mainmarket_other;
	}

	public String getMsauthen_other() {
		return msauthen_other;
	}

	public void setMsauthen_other(String msauthen_other) {
		this.msauthen_other = msauthen_other;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getLeaguer() {
		return leaguer;
	}
	public void setLeaguer(String leaguer) {
		this.leaguer = leaguer;
	}
	public String getYearincome() {
		return yearincome;
	}
	public void setYearincome(String yearincome) {
		this.yearincome = yearincome;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getIntroduce_src() {
		return introduce_src;
	}
	public void setIntroduce_src(String introduce_src) {
		this.introduce_src = introduce_src;
	}

	public String getTel_other1() {
		return tel_other1;
	}

	public void setTel_other1(String tel_other1) {
		this.tel_other1 = tel_other1;
	}

	public String getTel_other2() {
		return tel_other2;
	}

	public void setTel_other2(String tel_other2) {
		this.tel_other2 = tel_other2;
	}

	public String getTel_other3() {
		return tel_other3;
	}

	public void setTel_other3(String tel_other3) {
		this.tel_other3 = tel_other3;
	}

	public String getTel_other4() {
		return tel_other4;
	}

	public void setTel_other4(String tel_other4) {
		this.tel_other4 = tel_other4;
	}
	public String getServerEmail() {
		return serverEmail;
	}
	public void setServerEmail(String serverEmail) {
		this.serverEmail = serverEmail;
	}
	public String getB_tel_1() {
		return b_tel_1;
	}
	public void setB_tel_1(String b_tel_1) {
		this.b_tel_1 = b_tel_1;
	}
	public String getB_tel_2() {
		return b_tel_2;
	}
	public void setB_tel_2(String b_tel_2) {
		this.b_tel_2 = b_tel_2;
	}
	public String getB_tel_3() {
		return b_tel_3;
	}
	public void setB_tel_3(String b_tel_3) {
		this.b_tel_3 = b_tel_3;
	}
	public String getB_tel_4() {
		return b_tel_4;
	}
	public void setB_tel_4(String b_tel_4) {
		this.b_tel_4 = b_tel_4;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
