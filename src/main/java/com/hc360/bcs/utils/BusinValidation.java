/*
 * Checks a listing value object before it is published, testing keyword, title, category,
 * description, quantities and brand name in a fixed order. The first failing check stores its
 * message in the inherited result field and returns it; if every check passes, "ok" is returned.
 */
package com.hc360.bcs.utils;

import com.hc360.bcs.core.context.MMTBusinValueObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BusinValidation<T> extends Validation<MMTBusinValueObject> {

	private Log log = LogFactory.getLog(BusinValidation.class);

	/*
	 * 商品输入验证 1-验证关键字是否为空,关键字字符不能为"*"号,关键字长度不能超过16个字 2-验证信息名称是否为空,长度不能超过40个字
	 * 3-验证分类信息,要求分类不为空 4-验证详细信息描述，要求详细信息描述字符不能小于15个汉字，不能大于50000个汉字
	 */
	@Override
	public String check(MMTBusinValueObject busin) {
		String supcatid = null;
		String keyword = null;
		String title = null;
		String introduce = null;
		String brandname = null;
		// Default message, returned as-is when the object is null.
		result = "出错了";
		if (busin == null) {
			return result;
		}
		try {

			supcatid = busin.getSupcatid();
			keyword = busin.getKeyword();
			title = busin.getTitle();
			introduce = busin.getIntroduce();
			brandname = busin.getBrandname();

			// The emptiness check must run first, so the later keyword checks can call methods on
			// a non-null value.
			if (keyword == null || "".equals(keyword.trim())) {
				result = "产品关键字不能为空!";
				return result;
			}
			// Length counts UTF-16 characters, so a 17-character keyword fails.
			if (keyword != null && keyword.length() > 16) {
				result = "产品关键字不得超过16个字";
				return result;
			}
			if (keyword.indexOf("*") >= 0) {
				result = "产品关键字中不能出现标点符号";
				return result;
			}
			if (title == null || "".equals(title.trim())) {
				result = "信息标题不能为空!";
				return result;
			}

			if (title.length() > 40) {
				result = "信息标题不能超过40个字!";
				return result;
			}
			// Unlike keyword and title, the category id is not trimmed, so an id of only spaces
			// passes this check.
			if (supcatid == null || "".equals(supcatid)) {
				result = "分类不能为空!";
				return result;
			}
			// 分类编号长度不能超过10
			if (supcatid.length() > 10) {
				result = "分类不能为空!";
				return result;
			}
			if (introduce == null || "".equals(introduce.trim())) {
				// A sort tag of "1" only changes the wording of the message.
				if (busin != null && "1".equals(busin.getSorttag())) {

					result = "具体要求不能为空!";
					return result;
				} else {
					result = "详细说明不能为空!";
					return result;
				}
			}

			// Length includes whitespace, so a 14-character description fails.
			if (introduce.length() < 15 || introduce.length() > 50000) {
				if (busin != null && "1".equals(busin.getSorttag())) {
					result = "具体要求长度不小于15个字,且不能大于50000个字!";
					return result;
				} else {
					result = "详细说明长度不小于15个字,且不能大于50000个字!";
					return result;
				}

			}

			if ("1".equals(busin.getIsSupportTrade())) {
			}

			// The quantities are compared only when both are present. For example, num "100" with
			// minimum "200" fails, and "abc" gives the format message.
			if (busin.getNum() != null && !"".equals(busin.getNum()) && busin.getMinordernum() != null
					&& !"".equals(busin.getMinordernum())) {
				try {
					double num = Double.parseDouble(busin.getNum());
					double minordernum = Double.parseDouble(busin.getMinordernum());
					if (num < minordernum) {
						result = "最小起订量不能大于供货总量！！！";
						return result;
					}

				} catch (Exception ex) {
					result = "最小起订量或供货总量格式错误！！！";
					return result;
				}
			}

			// Brand name is optional; it is checked only for length.
			if (brandname != null && !"".equals(brandname) && brandname.length() > 60) {
				result = "品牌名称不能大于60个字!";
				return result;
			}
		} catch (Exception e) {
			log.error("商机发布检查出错！", e);
		}
		return "ok";

	}

}
