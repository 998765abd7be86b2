/*
 * Holds the scores of three company-information sections plus an add score, and derives from them
 * a total and a percent per section. Each derived value is computed lazily and cached in its own
 * field, with zero meaning "not computed yet". The three tip methods build a caller-supplied list
 * of fields still left to fill, one per section, by reading the section records given through the
 * setters. The second and third tip methods first call their section's percent getter and list
 * nothing once it reaches 100.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;
import com.hc360.bcs.utils.MyStringUtils;
import com.hc360.mmt.db.po.corpdb.CompassFirstCompany;
import com.hc360.mmt.db.po.corpdb.CompassSecondCompany;
import com.hc360.mmt.db.po.corpdb.CompassThirdCompany;

import java.util.List;

public class CompassCompanyVO {

	private String identifyDate;

	/**
	 * Zero means not yet derived; getCompass_company_score fills it from the four part scores.
	 */
	private double compass_company_score;

	/**
	 * Written only through its setter; no getter here derives it.
	 */
	private double compass_company_percent;

	private double compass_firstcomp_score;

	private double compass_secondcomp_score;

	private double compass_thirdcomp_score;

	/**
	 * Fourth addend of the total alongside the three section scores.
	 */
	private double compass_addcomp_score;

	/**
	 * Cached by its getter, as are the second and third percents; zero marks it as not yet
	 * computed.
	 */
	private double compass_firstcomp_percent;

	private double compass_secondcomp_percent;

	private double compass_thirdcomp_percent;

	private CompassFirstCompany firstcompany;

	private CompassSecondCompany secondcompany;

	private CompassThirdCompany thirdcompany;

	private boolean checked;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Sums the first, second, third and add scores on any call that finds the total at zero, e.g.
	 * 30+20+10+5 gives 65. Once nonzero the total is kept, so set all four part scores before the
	 * first call; a sum of zero is recomputed on every call.
	 */
	public double getCompass_company_score() {
		if (compass_company_score == 0) {
			compass_company_score = this.compass_firstcomp_score
					+ this.compass_secondcomp_score
					+ this.compass_thirdcomp_score
					+ this.compass_addcomp_score;
		}
		return compass_company_score;
	}

	/**
	 * Returns the cached value when nonzero; otherwise derives it with MyStringUtils.formatFloat
	 * from the first-section score and FIRST_COMPANY_FULLSCORE, passing 2 as the last argument. A
	 * result of 0 is not kept, so it is derived again on the next call.
	 */
	public double getCompass_firstcomp_percent() {

		if (this.compass_firstcomp_percent != 0) {
			return this.compass_firstcomp_percent;
		}

		this.compass_firstcomp_percent = MyStringUtils.formatFloat(
				this.compass_firstcomp_score, CompassContants.FIRST_COMPANY_FULLSCORE, 2);

		// Caps at 100: the long 100L is widened to the double 100.0 in this conditional, so a
		// result of 123.45 is stored as 100.0.
		this.compass_firstcomp_percent = this.compass_firstcomp_percent > 100 ? 100L
				: this.compass_firstcomp_percent;

		return this.compass_firstcomp_percent;
	}

	/**
	 * Same caching and cap as the first-section percent, using SECOND_COMPANY_FULLSCORE;
	 * getSecondcompanyTips relies on this value.
	 */
	public double getCompass_secondcomp_percent() {

		if (this.compass_secondcomp_percent != 0) {
			return this.compass_secondcomp_percent;
		}

		this.compass_secondcomp_percent = MyStringUtils.formatFloat(
				this.compass_secondcomp_score, CompassContants.SECOND_COMPANY_FULLSCORE, 2);

		this.compass_secondcomp_percent = this.compass_secondcomp_percent > 100 ? 100L
				: this.compass_secondcomp_percent;

		return this.compass_secondcomp_percent;
	}

	/**
	 * Same scheme with THIRD_COMPANY_FULLSCORE; getThirdcompanyTips calls it to decide whether to
	 * list anything.
	 */
	public double getCompass_thirdcomp_percent() {

		if (this.compass_thirdcomp_percent != 0) {
			return this.compass_thirdcomp_percent;
		}

		this.compass_thirdcomp_percent = MyStringUtils.formatFloat(
				this.compass_thirdcomp_score, CompassContants.THIRD_COMPANY_FULLSCORE, 2);

		this.compass_thirdcomp_percent = this.compass_thirdcomp_percent > 100 ? 100L
				: this.compass_thirdcomp_percent;

		return this.compass_thirdcomp_percent;
	}

	/**
	 * Appends a tip for each first-section field whose value is 0 or falls in a given range, and
	 * returns the same list; a null list is returned as is. firstcompany must be set before this
	 * call, or the getter calls throw NullPointerException.
	 */
	public List getFirstcompanyTips(List tips) {

		if (tips == null) {
			return tips;
		}

		// 名称
		if (this.firstcompany.getName().doubleValue() == 0) {
			tips.add("公司名称、");
		}

		// 联系人
		if (this.firstcompany.getContacter().doubleValue() == 0) {
			tips.add("联系人、");
		}

		// 职位
		if (this.firstcompany.getDuty().doubleValue() == 0) {
			tips.add("职位、");
		}

		// 图片
		if (this.firstcompany.getPhoto().doubleValue() == 0) {
			tips.add("公司图片、");
		}

		// 地址
		if (this.firstcompany.getAddress().doubleValue() == 0) {
			// An address value of 0 adds both location tips, exactly 6 adds only the
			// business-address tip, and any other value adds nothing.
			tips.add("公司所在地、经营地址、");
		} else if (this.firstcompany.getAddress().doubleValue() == 6) {
			tips.add("经营地址、");
		}

		// 注册资本
		if (this.firstcompany.getCapitalsum().doubleValue() == 0) {
			tips.add("注册资本、");
		}

		// 成立时间
		if (this.firstcompany.getCratedate().doubleValue() == 0) {
			tips.add("成立时间、");
		}

		// 主营产品或服务/采购产品、主营行业
		if (this.firstcompany.getMainpro().doubleValue() == 0) {
			tips.add("主营产品或服务/采购产品、主营行业、");
		} else if (this.firstcompany.getMainpro().doubleValue() <= 6) {
			tips.add("主营产品或服务/采购产品、");
		}

		// Each tip ends in the separator 、, and this drops the last character of the final entry
		// so the list reads without a trailing mark. It runs before the introduction tip, which
		// carries no separator, and it trims the caller's last entry if this method added none.
		if (tips != null && tips.size() > 0) {
			String lastTip = (String) tips.get(tips.size() - 1);
			tips.set(tips.size() - 1, lastTip.substring(0, lastTip.length() - 1));
		}

		// 简介
		if (this.firstcompany.getIntroduce().doubleValue() <= 18) {
			tips.add("公司简介");
		}

		return tips;
	}

	/**
	 * Lists second-section fields whose value is not the string "1" (null included), but only
	 * while the second-section percent is below 100; this call also caches that percent.
	 * secondcompany must be set whenever the percent is under 100.
	 */
	public List getSecondcompanyTips(List tips) {

		if (tips == null) {
			return tips;
		}

		if (this.getCompass_secondcomp_percent() < 100) {

			// 法定代表人
			if (!"1".equals(this.secondcompany.getCorowner())) {
				tips.add("法定代表人、");
			}

			// 年营业额
			if (!"1".equals(this.secondcompany.getYearincome())) {
				tips.add("年营业额、");
			}

			// 企业类型
			if (!"1".equals(this.secondcompany.getType())) {
				tips.add("企业类型、");
			}

			// 经营模式
			if (!"1".equals(this.secondcompany.getKind())) {
				tips.add("经营模式、");
			}

			// 注册地址
			if (!"1".equals(this.secondcompany.getRegaddress())) {
				tips.add("注册地址、");
			}

		}

		// Runs even when no tip was added, so a nonempty list passed in loses the last character
		// of its final entry.
		if (tips != null && tips.size() > 0) {
			String lastTip = (String) tips.get(tips.size() - 1);
			tips.set(tips.size() - 1, lastTip.substring(0, lastTip.length() - 1));
		}

		return tips;
	}

	/**
	 * Same rule as getSecondcompanyTips, applied to seven third-section fields and gated by
	 * getCompass_thirdcomp_percent being below 100.
	 */
	public List getThirdcompanyTips(List tips) {

		if (tips == null) {
			return tips;
		}

		if (this.getCompass_thirdcomp_percent() < 100) {

			// 开户银行
			if (!"1".equals(this.thirdcompany.getAccbank())) {
				tips.add("开户银行、");
			}

			// 帐号
			if (!"1".equals(this.thirdcompany.getBankacc())) {
				tips.add("帐号、");
			}

			// 品牌名称
			if (!"1".equals(this.thirdcompany.getCorbrand())) {
				tips.add("品牌名称、");
			}

			// 月产量
			if (!"1".equals(this.thirdcompany.getMonprounit())) {
				tips.add("月产量、");
			}

			// 主要市场
			if (!"1".equals(this.thirdcompany.getMainmarket())) {
				tips.add("主要市场、");
			}

			// 主要客户群
			if (!"1".equals(this.thirdcompany.getKeycustoms())) {
				tips.add("主要客户群、");
			}

			// 厂房面积
			if (!"1".equals(this.thirdcompany.getShopsize())) {
				tips.add("厂房面积、");
			}

		}

		if (tips != null && tips.size() > 0) {
			String lastTip = (String) tips.get(tips.size() - 1);
			tips.set(tips.size() - 1, lastTip.substring(0, lastTip.length() - 1));
		}

		return tips;
	}

	public void setFirstcompany(CompassFirstCompany firstcompany) {
		this.firstcompany = firstcompany;
	}

	public void setSecondcompany(CompassSecondCompany secondcompany) {
		this.secondcompany = secondcompany;
	}

	public void setThirdcompany(CompassThirdCompany thirdcompany) {
		this.thirdcompany = thirdcompany;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public double getCompass_firstcomp_score() {
		return compass_firstcomp_score;
	}

	public void setCompass_firstcomp_score(double compassFirstcompScore) {
		compass_firstcomp_score = compassFirstcompScore;
	}

	public double getCompass_secondcomp_score() {
		return compass_secondcomp_score;
	}

	public void setCompass_secondcomp_score(double compassSecondcompScore) {
		compass_secondcomp_score = compassSecondcompScore;
	}

	public double getCompass_thirdcomp_score() {
		return compass_thirdcomp_score;
	}

	public void setCompass_thirdcomp_score(double compassThirdcompScore) {
		compass_thirdcomp_score = compassThirdcompScore;
	}

	public double getCompass_addcomp_score() {
		return compass_addcomp_score;
	}

	public void setCompass_addcomp_score(double compassAddcompScore) {
		compass_addcomp_score = compassAddcompScore;
	}

	public double getCompass_company_percent() {
		return compass_company_percent;
	}

	public void setCompass_company_percent(double compassCompanyPercent) {
		compass_company_percent = compassCompanyPercent;
	}

	public CompassFirstCompany getFirstcompany() {
		return firstcompany;
	}

}
