/*
 * Static checks and classification for company contact data. Each check method takes the caller's
 * running checkSuccess flag and only ever sets it to false, so callers can pass one boolean
 * through several checks, and a false input always comes back false. The two getBuyflag overloads
 * classify a company name against three keyword lists, fetched from CompanyCorpDAO by the type
 * codes "2", "1" and "0". They test the lists in that order, so an earlier match wins, and
 * ScreenKeywordService.isContainKeyword does the matching.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;

import java.util.List;

public class UserUncheckService{
	
	/**
	 * 联系电话检查
	 * 
	 * @param tel
	 * @param tel_2
	 * @param tel_3
	 * @param checkSuccess
	 * @return
	 */
	public static boolean checkTel(List tel, String tel_2, String tel_3, boolean checkSuccess) {
        // The area code and number lengths are summed, so only the total counts. For example,
        // "010" plus an 8-digit number gives 11 and passes, "0755" plus 8 digits gives 12 and
        // passes, and 3 plus 7 gives 10 and fails.
        if ((tel_2.length() + tel_3.length()) != 11
                && (tel_2.length() + tel_3.length()) != 12) {
            checkSuccess = false;
        }
        // The checkSuccess guard skips the StringUtils calls once an earlier test has failed.
        if (checkSuccess&&StringUtils.isNumberContinue(tel_3)) {
            checkSuccess = false;
        }
        if (checkSuccess&&StringUtils.isSameLetter(tel_3)) {
            checkSuccess = false;
        }
        return checkSuccess;
    }
	/**
	 * 检查地区代码
	 * 
	 * @param tel_2
	 * @param city
	 * @param checkSuccess
	 * @return
	 */
	public static boolean checkCityCode(String tel_2, City city, boolean checkSuccess){
		if (city != null && tel_2 != null) {
			// This is an exact string comparison, so a code that differs from City.getCitycode()
			// only by a leading zero or by whitespace fails.
			if (!tel_2.equals(city.getCitycode())) {
				checkSuccess = false;
			}
		} else {
			// A missing city or a missing area code counts as a failure rather than being skipped.
			checkSuccess = false;
		}
		return checkSuccess;
	}
	/**
	 * 移动电话检查
	 * 
	 * @param mp
	 * @param checkSuccess
	 * @return
	 */
	public static boolean checkMobile(String mp, boolean checkSuccess){
		// A null number, or one that is only whitespace, fails.
		if (mp == null || "".equals(mp.trim())) {
			checkSuccess = false;
		}
		if (StringUtils.isNumberContinue(mp)) {
			checkSuccess = false;
		}
		if (checkSuccess&&StringUtils.isSameLetter(mp)) {
			checkSuccess = false;
		}
		return checkSuccess;
	}
	
	/**
	 * 联系人检查
	 * 
	 * @param contacter
	 * @param checkSuccess
	 * @return
	 */
	public static boolean checkContacter(String contacter, boolean checkSuccess){
		int chineseNums = StringUtils.getChineseNums(contacter);
		// The count from StringUtils.getChineseNums must be between 1 and 4 inclusive: 3 passes,
		// while 0 or 5 fails.
		if (chineseNums < 1 || chineseNums > 4) {
			checkSuccess = false;
		}
		return checkSuccess;
	}
	/**
	 * 检查主营产品不能为空，并且是中文
	 * 
	 * @param mainproduct
	 * @param checkSuccess
	 * @return
	 */
	public static boolean checkProduct(String mainproduct, boolean checkSuccess) throws MmtException{
		// Only a false result from StringUtils.isContainsChinese, called with the arguments 1 and
		// -1 as given, fails the check.
		boolean containsChinese = StringUtils.isContainsChinese(mainproduct, 1, -1);
		if (!containsChinese) {
			checkSuccess = false;
		}
		return checkSuccess;
	}
	
	 /**
	 * 检查公司名称
	 * 
	 * @param companyname
	 * @param companyDAO
	 * @param checkSuccess
	 * @return
	 * @throws MmtException
	 */
	public static boolean checkCompanyName(String companyname, CompanyCorpDAO companyDAO, boolean checkSuccess)
            throws MmtException {
        // All three lists are loaded on every call. The check fails only when the name matches
        // none of them.
        List<BuyerTypeKeyword> bothtypes = companyDAO
                .getBuyerTypeKeywordList("2");
        List<BuyerTypeKeyword> buytypes = companyDAO
                .getBuyerTypeKeywordList("1");
        List<BuyerTypeKeyword> companytypes = companyDAO
                .getBuyerTypeKeywordList("0");

        boolean companyKeywordbuy = ScreenKeywordService.isContainKeyword(
                companyname, buytypes);
        boolean companyKeywordno = ScreenKeywordService.isContainKeyword(
                companyname, bothtypes);
        boolean companyKeywordauto = ScreenKeywordService.isContainKeyword(
                companyname, companytypes);

        if (!companyKeywordno && !companyKeywordbuy && !companyKeywordauto) {
            checkSuccess = false;
        }
		return checkSuccess;
	}

	/**
	 * Lists are loaded lazily in precedence order, so a match on list "2" returns 2 without
	 * querying the other two, and a name that matches no list leaves the result at -1. This
	 * overload gets its own DAO from MmtDaoFactory, while checkCompanyName is handed one.
	 */
	public static int getBuyflag(String companyname) throws MmtException {
		int buyflag = -1;

        CompanyCorpDAO companyDAO = (CompanyCorpDAO) MmtDaoFactory
                .getDao(CompanyCorpDAOImpl.class);
        List<BuyerTypeKeyword> notboth = companyDAO
                .getBuyerTypeKeywordList("2");
        boolean companyKeywordno = ScreenKeywordService.isContainKeyword(
                companyname, notboth);
        if (companyKeywordno) {
            buyflag = 2;
        } else {
            List<BuyerTypeKeyword> buys = companyDAO
                    .getBuyerTypeKeywordList("1");
            boolean companyKeywordbuy = ScreenKeywordService.isContainKeyword(
                    companyname, buys);
            if (companyKeywordbuy) {
                buyflag = 1;
            } else {
                List<BuyerTypeKeyword> companys = companyDAO
                        .getBuyerTypeKeywordList("0");
                boolean companyKeywordauto = ScreenKeywordService
                        .isContainKeyword(companyname, companys);
                if (companyKeywordauto) {
                    buyflag = 0;
                }
            }
        }
        return buyflag;
    }
	
	/**
	 * 通过公司名称及主营产品、主营采购判别得到buyflag
	 * 
	 * @param cortable
	 * @param corTableMore
	 * @return
	 * @throws MmtException
	 */
	public static int getBuyflag(CorTable cortable, CorTableMore corTableMore) throws MmtException {

		String companyname = cortable.getName();
        // The default is 0, not -1 as in the single-argument overload, so here a name that matches
        // no list yields 0.
        int buyflag = 0;
        String mainpro = corTableMore.getMainpro();
        String mainbuy = corTableMore.getMainbuy();
       
        CompanyCorpDAO companyDAO = (CompanyCorpDAO) MmtDaoFactory
                .getDao(CompanyCorpDAOImpl.class);
        // All three lists are fetched up front, unlike the lazy single-argument overload.
        List<BuyerTypeKeyword> NOTBUYANDSELLs = companyDAO
                .getBuyerTypeKeywordList("2");
        List<BuyerTypeKeyword> BUYERTYPEs = companyDAO
                .getBuyerTypeKeywordList("1");
        List<BuyerTypeKeyword> COMPANYTYPEs = companyDAO
                .getBuyerTypeKeywordList("0");
        boolean companyKeywordno = ScreenKeywordService.isContainKeyword(companyname, NOTBUYANDSELLs);

        if (companyKeywordno) {
            buyflag = 2;
        } else {
            boolean companyKeywordbuy = ScreenKeywordService.isContainKeyword(companyname, BUYERTYPEs);
            if (companyKeywordbuy) {
                // A list "1" match yields 1 only when mainpro is null or empty and mainbuy is
                // non-empty and passes isContainsChinese. For example, an empty mainpro with a
                // Chinese mainbuy gives 1, while any non-empty mainpro leaves 0.
                if((mainpro==null||"".equals(mainpro))&&mainbuy!=null&&!"".equals(mainbuy)&&
                        StringUtils.isContainsChinese(mainbuy, 1, -1)){
                    buyflag = 1;
                }
            } else {
                boolean companyKeywordauto = ScreenKeywordService.isContainKeyword(companyname, COMPANYTYPEs);
                if (companyKeywordauto) {
                    // 对只填写主营行业时，验证主营产品
                    if(mainpro!=null&&!"".equals(mainpro)&& StringUtils.isContainsChinese(mainpro, 1, -1)){
                        // 主营产品验证通过
                        buyflag = 0;
                    }else if(mainpro!=null&&!"".equals(mainpro)&&mainbuy!=null&&!"".equals(mainbuy)
                            &&(StringUtils.isContainsChinese(mainpro, 1, -1)||StringUtils.isContainsChinese(mainbuy, 1, -1)))
                    {
                        buyflag = 0;
                    }
                }
            }
        }
		

		// The possible results here are 2, 1 or 0.
		return buyflag;
	}
}
