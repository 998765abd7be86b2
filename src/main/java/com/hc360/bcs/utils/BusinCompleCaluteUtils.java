/*
 * Scores how complete a product listing is. Raw source data is first reduced by doAllBusinSource
 * and its do* helpers into small category codes on a BusinInfo. Each calute* method then turns one
 * code into a fixed share of 200 points, records that share on the shared BusinScore and returns
 * it for the caller to add up. caluteScore runs the full path: normalize, score the parts, sum
 * them, map the sum to a star level with getStar, and list unmet criteria with getQuality.
 * caluteScoreByBi starts from an already built BusinInfo and sets no quality string.
 */
package com.hc360.bcs.utils;

import com.hc360.bcs.bo.BusinInfo;
import com.hc360.bcs.bo.BusinScore;
import com.hc360.bcs.bo.BusinSourceInfo;

/**
 * Stateless helpers; every method is static and works only on its arguments.
 */
public class BusinCompleCaluteUtils {

	/**
	 * 计算信息得分
	 * 
	 * @param businSourceInfo
	 * @return
	 */
	public static BusinScore caluteScore(BusinSourceInfo businSourceInfo) {
		// Stays null when the source is null, so callers must null-check the result.
		BusinScore businScore = null;
		if (businSourceInfo != null) {
			BusinInfo businInfo = doAllBusinSource(businSourceInfo);
			if (businInfo != null) {
				businScore = new BusinScore();
				double score = 0;
				score += caluteTitle(businInfo, businScore);
				score += caluteNoRequiredParam(businInfo, businScore);
				score += caluteImage(businInfo, businScore);
				score += caluteDetail(businInfo, businScore);
				score += caluteNum(businInfo, businScore);
				score += calutePriceType(businInfo, businScore);
				score += caluteMinOrderNum(businInfo, businScore);
				// With every part at its top value the sum is 60+150+160+150+30+60+30 = 640.
				businScore.setScore(score);
				// getStar needs the finished total, so the sum must be complete before this call.
				businScore.setStar(getStar(score, businInfo));
				businScore.setQuality(getQuality(businInfo));
				businScore.setUserid(businInfo.getUserid());
			}
		}
		return businScore;
	}

	/**
	 * Same sum and star as caluteScore, but for a BusinInfo that is already normalized; the
	 * quality field is left unset.
	 */
	public static BusinScore caluteScoreByBi(BusinInfo businInfo) {
		BusinScore businScore = null;
		if (businInfo != null) {
			businScore = new BusinScore();
			double score = 0;
			score += caluteTitle(businInfo, businScore);
			score += caluteNoRequiredParam(businInfo, businScore);
			score += caluteImage(businInfo, businScore);
			score += caluteDetail(businInfo, businScore);
			score += caluteNum(businInfo, businScore);
			score += calutePriceType(businInfo, businScore);
			score += caluteMinOrderNum(businInfo, businScore);
			businScore.setScore(score);
			businScore.setStar(getStar(score, businInfo));
			businScore.setUserid(businInfo.getUserid());
		}
		return businScore;

	}

	/**
	 * 计算图片的得分
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteImage(BusinInfo businInfo, BusinScore businScore) {
		// The three checks add up: an image earns 60, a first image of type 2 earns 60 (type 1
		// earns 30), and an amount of exactly 2 or 3 earns 20 or 40; any other amount adds nothing
		// here.
		double score = 0;
		// 是否有图片
		if (businInfo.getHasImage()) {
			score += 200 * 0.3;
			businScore.setHasphoto(200 * 0.3);
		}
		// 是否有首页大图
		if (businInfo.getFirstImageType() == 1) {
			score += 200 * 0.15;
			businScore.setFirstphoto(200 * 0.15);
		} else if (businInfo.getFirstImageType() == 2) {
			score += 200 * 0.3;
			businScore.setFirstphoto(200 * 0.3);
		}
		// 是否是二张图片
		if (businInfo.getImageAmount() == 2) {
			score += 200 * 0.1;
			businScore.setPhotocount(200 * 0.1);
		} else if (businInfo.getImageAmount() == 3) {
			// 是否是三张图片
			score += 200 * 0.2;
			businScore.setPhotocount(200 * 0.2);
		}
		return score;
	}

	/**
	 * 计算详细介绍的得分
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteDetail(BusinInfo businInfo, BusinScore businScore) {
		// Text length code 1 to 4 gives 20, 40, 60 or 100, and the image count in the text adds
		// 10, 30 or 50; for example, code 3 with two images gives 60 + 30 = 90.
		double score = 0;
		if (businInfo.getDetailAmount() == 1) {
			// 有简单的详细介绍
			score += 200 * 0.10;
			businScore.setHaslongintroduce(Math.ceil(200 * 0.10));
		} else if (businInfo.getDetailAmount() == 2) {
			// 有普通的详细介绍
			score += 200 * 0.20;
			businScore.setHaslongintroduce(Math.ceil(200 * 0.20));
		} else if (businInfo.getDetailAmount() == 3) {
			// 有丰富的详细介绍
			score += 200 * 0.30;
			businScore.setHaslongintroduce(Math.ceil(200 * 0.30));
		} else if (businInfo.getDetailAmount() == 4) {
			// 有详细的详细介绍
			score += 200 * 0.5;
			businScore.setHaslongintroduce(Math.ceil(200 * 0.5));
		}
		if (businInfo.getDetailImageAmount() == 1) {
			// 有一张图片
			score += 200 * 0.05;
			// Adds to the value already held by haslongintroduce, so the text part above must run
			// first for the stored figure to match the returned score.
			businScore.setHaslongintroduce(businScore.getHaslongintroduce() + 200 * 0.05);
		} else if (businInfo.getDetailImageAmount() == 2) {
			// 有二张图片
			score += 200 * 0.15;
			businScore.setHaslongintroduce(businScore.getHaslongintroduce() + 200 * 0.15);
		}
		if (businInfo.getDetailImageAmount() >= 3) {
			// 有三张以上图片
			score += 200 * 0.25;
			businScore.setHaslongintroduce(businScore.getHaslongintroduce() + 200 * 0.25);
		}

		return score;
	}

	/**
	 * 计算是否去掉了‘无'
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteNoRequiredParam(BusinInfo businInfo, BusinScore businScore) {
		// Codes 1 to 5 give 30 to 150 in steps of 30. Code 6 gives 130, and code 0 gives nothing.
		double score = 0;
		if (businInfo.getNoRequiredParam() == 1) {
			// 有一个非必填参数
			score += 200 * 0.15;
			businScore.setHasnoparam(200 * 0.15);
		} else if (businInfo.getNoRequiredParam() == 2) {
			// 有二个非必填参数
			score += 200 * 0.30;
			businScore.setHasnoparam(200 * 0.30);
		} else if (businInfo.getNoRequiredParam() == 3) {
			// 有三个非必填参数
			score += 200 * 0.45;
			businScore.setHasnoparam(200 * 0.45);
		} else if (businInfo.getNoRequiredParam() == 4) {
			// 四个非必填参数
			score += 200 * 0.60;
			businScore.setHasnoparam(200 * 0.60);
		} else if (businInfo.getNoRequiredParam() == 5) {
			// 全部填写
			score += 200 * 0.75;
			businScore.setHasnoparam(200 * 0.75);
		} else if (businInfo.getNoRequiredParam() == 6) {
			// 没有这个类别下的参数设置
			score += 200 * 0.65;
			businScore.setHasnoparam(200 * 0.65);
		}
		return score;
	}

	/**
	 * 计算补充型参数
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteUserParam(BusinInfo businInfo, BusinScore businScore) {
		// User parameter counts 1 to 4 give 10 to 40 points, and any count of 5 or more is capped
		// at 50.
		double score = 0;
		if (businInfo.getUserParamAmount() == 1) {
			// 填写一个自定义参数
			score += 200 * 0.05;
			businScore.setUserparam(200 * 0.05);
		} else if (businInfo.getUserParamAmount() == 2) {
			// 填写二个自定义参数
			score += 200 * 0.10;
			businScore.setUserparam(200 * 0.10);
		} else if (businInfo.getUserParamAmount() == 3) {
			// 填写三个自定义参数
			score += 200 * 0.15;
			businScore.setUserparam(200 * 0.15);
		} else if (businInfo.getUserParamAmount() == 4) {
			// 填写四个自定义参数
			score += 200 * 0.20;
			businScore.setUserparam(200 * 0.20);
		} else if (businInfo.getUserParamAmount() >= 5) {
			// 填写五个及以上自定义参数
			score += 200 * 0.25;
			businScore.setUserparam(200 * 0.25);
		}
		return score;
	}

	/**
	 * 计算信息标题得分
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteTitle(BusinInfo businInfo, BusinScore businScore) {
		double score = 0;
		// Code 1 still sets haslongtitle, but to 0, so the field is written even though no points
		// are earned.
		if (businInfo.getHasOtherTitleDetail() == 1) {
			// 不包含关键字
			score += 200 * 0.00;
			businScore.setHaslongtitle(200 * 0.00);
		} else if (businInfo.getHasOtherTitleDetail() == 2) {
			// 和关键字相同
			score += 200 * 0.15;
			businScore.setHaslongtitle(200 * 0.15);
		} else if (businInfo.getHasOtherTitleDetail() == 3) {
			// 长标题
			score += 200 * 0.30;
			businScore.setHaslongtitle(200 * 0.30);
		}
		return score;
	}

	/**
	 * 计算供货总量得分
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteNum(BusinInfo businInfo, BusinScore businScore) {
		double score = 0;
		if (businInfo.getHasNum()) {
			score += 200 * 0.15;
			businScore.setHasnum(200 * 0.15);
		}
		return score;
	}

	/**
	 * 计算价格得分
	 * 
	 * @param businInfo
	 * @param buinScore
	 * @return
	 */
	public static double calutePriceType(BusinInfo businInfo, BusinScore buinScore) {
		double score = 0;
		if (businInfo.isPriceType()) {
			score += 200 * 0.30;
			buinScore.setHasprice(200 * 0.30);
		}
		return score;
	}

	/**
	 * 计算最小起订量得分
	 * 
	 * @param businInfo
	 * @param businScore
	 * @return
	 */
	public static double caluteMinOrderNum(BusinInfo businInfo, BusinScore businScore) {
		double score = 0;
		if (businInfo.isHasMinOrderNum()) {
			score += 200 * 0.15;
			businScore.setHasMinNum(200 * 0.15);
		}
		return score;
	}


	/**
	 * 获得信息质量
	 * 
	 * @param businInfo
	 * @return
	 */
	public static String getQuality(BusinInfo businInfo) {
		// Collects a code for each criterion that is not fully met, each followed by a dash, for
		// example "1-5-" before trimming.
		StringBuffer quality = new StringBuffer();
		if (businInfo.getHasOtherTitleDetail() < 3) {
			quality.append("1-");
		}
		// Codes 3 and 4 only apply when there is at least one image; with no images only code 2 is
		// added.
		if (businInfo.getImageAmount() == 0) {
			quality.append("2-");
		} else {
			if (businInfo.getFirstImageType() < 2) {
				quality.append("3-");
			}
			if (businInfo.getImageAmount() < 3) {
				quality.append("4-");
			}
		}
		if (businInfo.getDetailAmount() < 4) {
			quality.append("5-");
		}
		if (businInfo.getDetailImageAmount() < 3) {
			quality.append("6-");
		}
		// Code 6, meaning the category has no parameters, is not below 5 and so adds no code 7.
		if (businInfo.getNoRequiredParam() < 5) {
			quality.append("7-");
		}
		if (!businInfo.getHasNum()) {
			quality.append("8-");
		}
		if (!businInfo.isHasMinOrderNum()) {
			quality.append("9-");
		}
		if (!businInfo.isPriceType()) {
			quality.append("10-");
		}
		// Drops the final dash, so "1-5-" becomes "1-5". When every criterion is met the result is
		// an empty string.
		if (quality.length() > 0) {
			return quality.toString().substring(0, quality.length() - 1);
		}
		return quality.toString();
	}

	/**
	 * 获得信息几星级
	 * 
	 * @param score
	 * @return
	 */
	public static int getStar(double score, BusinInfo businInfo) {
		// Up to 440 points the score alone gives 1 or 2 stars. From 360 up, more stars also need
		// an image and a price, and 4 or 5 stars need a first image of type 2. For example, 540
		// points with a first image of type 1 gives 3 stars.
		int star = 0;
		if (score < 240) {
			star = 1;
		} else if (score < 360) {
			star = 2;
		} else if (score < 440) {
			if (businInfo.getHasImage() && businInfo.isPriceType()) {
				star = 3;
			} else {
				star = 2;
			}
		} else if (score < 520) {
			if (businInfo.getHasImage() && businInfo.getFirstImageType() == 2 && businInfo.isPriceType()) {
				star = 4;
			} else if (businInfo.getHasImage() && businInfo.getFirstImageType() != 2 && businInfo.isPriceType()) {
				star = 3;
			} else {
				star = 2;
			}
		}  else {
			if (businInfo.getHasImage() && businInfo.getFirstImageType() == 2 && businInfo.isPriceType()) {
				star = 5;
			} else if (businInfo.getHasImage() && businInfo.getFirstImageType() != 2 && businInfo.isPriceType()) {
				star = 3;
			} else {
				star = 2;
			}
		}
		return star;
	}

	/**
	 * 计算标题类型
	 * 
	 * @param businTitle
	 * @param businKeyword
	 * @return
	 */
	public static int doTitleSource(String businTitle, String businKeyword) {
		// Returns 1 for a null or blank title or keyword, or for a title without the keyword. A
		// title equal to the keyword gives 2, and a longer title that contains it gives 3. For
		// example, title "steel pipe 20mm" with keyword "steel pipe" gives 3.
		int type = 1;
		if (businTitle != null && businKeyword != null) {
			businTitle = businTitle.trim();
			businKeyword = businKeyword.trim();
			if ("".equals(businTitle) || "".equals(businKeyword)) {
				type = 1;
			} else {
				if (businTitle.indexOf(businKeyword) >= 0) {
					// After trimming, a title that contains the keyword and has the same length is
					// the keyword itself.
					if (businTitle.length() - businKeyword.length() == 0) {
						// 和关键字相同
						type = 2;
					} else {
						if (businTitle.indexOf(businKeyword) >= 0 && businTitle.length() - businKeyword.length() > 0) {
							type = 3;
						}
					}
				} else {
					type = 1;
				}
			}
		}
		return type;
	}

	/**
	 * 计算去掉‘无’参数的类型
	 * 
	 * @param norParamNum
	 * @param nortParamNum
	 * @param usrParamNum
	 * @return
	 */
	public static int doNoRPSource(int norParamNum, int nortParamNum, int usrParamNum) {
		// Compares norParamNum with the sum of the other two counts. For example, 3 / (5 + 1) =
		// 0.5 falls in [0.3, 0.6) and gives type 2.
		int type = 0;
		if (nortParamNum != 0) {
			if (norParamNum != 0) {
				double molecule = norParamNum;
				double denominator = nortParamNum + usrParamNum;
				double percent = molecule / denominator; 
				if (percent == 0) {
					type = 0;
				} else if (percent > 0 && percent < 0.3) {
					// 有一个非必填参数
					type = 1;
				} else if (percent >= 0.3 && percent < 0.6) {
					// 有二个非必填参数
					type = 2;
				} else if (percent >= 0.6 && percent < 0.8) {
					// 有三个非必填参数
					type = 3;
				} else if (percent >= 0.8 && percent < 1) {
					// 四个非必填参数
					type = 4;
				} else if (percent >= 1) {
					// 全部填写
					type = 5;
				}
			} else {
				//没有去掉一个‘无’参数
				type = 0;
			}
		} else {
			// When nortParamNum is zero, any user parameter counts as fully filled (5). With none
			// at all the result is 6, which caluteNoRequiredParam scores at 130.
			if (usrParamNum != 0) {
				type = 5;
			} else {
				//这个类别下没有参数设置
				type = 6;
			}
		}

		return type;
	}

	/**
	 * 计算详细介绍类型
	 * 
	 * @param introduce
	 * @return
	 */
	public static int doIntroduceSource(String introduce) {
		int type = 0;
		if(introduce != null && !"".equals(introduce))
		{
			// Removes HTML tags, "&nbsp;" and all whitespace before counting. For example,
			// "<p>Hello&nbsp;world</p>" leaves "Helloworld", 10 characters.
			int introduceLength = introduce.replaceAll("<([^>]*)>", "").replaceAll("&nbsp;", "").replaceAll("\\s*|\t|\r|\n", "").trim().replaceAll(" ", "").length();
			// The resulting bands are 0 characters, 1 to 15, 16 to 99, 100 to 299 and 300 or more,
			// mapped to types 0 to 4.
			if (introduceLength == 0 && introduceLength < 15) {
				type = 0;
			} else if (introduceLength <= 15) {
				type = 1;
			} else if (introduceLength > 15 && introduceLength < 100) {
				type = 2;
			} else if (introduceLength >= 100 && introduceLength < 300) {
				type = 3;
			} else if (introduceLength >= 300) {
				type = 4;
			}
		}
		return type;
	}

	/**
	 * 计算详细介绍中的图片个数
	 * 
	 * @param introduce
	 * @return
	 */
	public static int doIntroduceImgSource(String introduce) {
		int imgNum = 0;
		if(introduce != null && !"".equals(introduce))
		{
			// 保留末尾的空段，使结尾处的图片也被计数
			String[] rcimgCount = introduce.split("<\\s*img\\s+([^>]*)\\s*>", -1);
			if(rcimgCount != null && rcimgCount.length > 0)
			{
				imgNum = rcimgCount.length - 1;
			}
		}
		return imgNum;
	}

	/**
	 * 是否填写了价格
	 * 
	 * @param priceType
	 * @return
	 */
	public static boolean doPriceType(int priceType) {
		// Any non-zero code, negative ones included, counts as having a price.
		return priceType != 0 ? true : false;
	}

	/*
	 * 处理所有的信息数据
	 */
	public static BusinInfo doAllBusinSource(BusinSourceInfo businSourceInfo) {
		// A null source returns this new BusinInfo without calling any setters on it.
		BusinInfo businInfo = new BusinInfo();
		if (businSourceInfo != null) {
			businInfo.setBcid(businSourceInfo.getBcid());
			businInfo.setUserid(businSourceInfo.getUserid());
			businInfo.setCreateTime(businSourceInfo.getCreateTime());
			businInfo.setOper(businSourceInfo.getOper());
			businInfo.setValidate(businSourceInfo.getValidate());
			businInfo.setValidates(businSourceInfo.getValidates());
			// 类型设置
			businInfo.setHasOtherTitleDetail(doTitleSource(businSourceInfo.getTitle(), businSourceInfo.getKeyword()));
			businInfo.setNoRequiredParam(
					doNoRPSource(businSourceInfo.getNorParamNum(), businSourceInfo.getNortParamNum(), businSourceInfo.getUsrParamNum()));
			businInfo.setHasImage(businSourceInfo.getImgNum() > 0 ? true : false);
			businInfo.setImageAmount(businSourceInfo.getImgNum()); 
			// The first image is classed by its longer side: under 180 is type 0, 180 to 499 is
			// type 1, and 500 or more is type 2. For example, 600x400 gives 600 and type 2.
			int maxSize = 0;
			if (businSourceInfo.getFirstImageWidth() >= businSourceInfo.getFirstImageHeight()) {
				maxSize = businSourceInfo.getFirstImageWidth();
			} else {
				maxSize = businSourceInfo.getFirstImageHeight();
			}
			if (maxSize < 180) {
				businInfo.setFirstImageType(0);
			} else if (maxSize >= 180 && maxSize < 500) {
				businInfo.setFirstImageType(1);
			} else if (maxSize >= 500) {
				businInfo.setFirstImageType(2);
			}
			
			businInfo.setHasNum(businSourceInfo.getNum() > 0 ? true : false);
			// The introduction is parsed twice, once for text length and once for image count;
			// these two calls are independent.
			businInfo.setDetailAmount(doIntroduceSource(businSourceInfo.getIntroduce()));

			businInfo.setDetailImageAmount(doIntroduceImgSource(businSourceInfo.getIntroduce()));
			businInfo.setPriceType(doPriceType(businSourceInfo.getPriceType()));
			businInfo.setHasMinOrderNum(businSourceInfo.getMinOrderNum() > 0 ? true : false);

		}
		return businInfo;
	}

}
