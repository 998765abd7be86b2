/*
 * Tests business-chance quality scoring, form validation, creating a chance from a form, and HTML
 * escaping of form fields. fullChance builds an input that earns every score item, and the star
 * tests change one field at a time to show how the total and the star move. The quality string
 * lists the problem codes joined by "-", and an empty string means no problems. The form tests use
 * validBusin, a buy-type form that passes BusinValidation.check, and break one field per case.
 */
package com.hc360.bcs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.BusinScore;
import com.hc360.bcs.bo.BusinSourceInfo;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.proddb.BusinChance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 商机质量星级与得分（J6）、发布表单校验（J33）、发布流程第一步的特殊字符过滤与按表单新建商机（J1）。
 */
public class BusinUtilsTest {

	/** 一条各项都填全的商机：长标题、参数全填、三张图且首图大图、300字以上带三张图的详细说明、数量、价格、起订量。 */
	private static BusinSourceInfo fullChance() {
		// 30 copies of a 15-character sentence give 450 characters of text, past the 300 needed,
		// followed by three images.
		StringBuilder intro = new StringBuilder("<p>");
		for (int i = 0; i < 30; i++) {
			intro.append("本公司常年供应优质不锈钢管材。");
		}
		intro.append("</p><img src=\"a.jpg\"><img src=\"b.jpg\"><img src=\"c.jpg\">");
		BusinSourceInfo si = new BusinSourceInfo();
		si.setUserid(1001);
		si.setTitle("304不锈钢无缝钢管 厂家直销");
		si.setKeyword("不锈钢无缝钢管");
		si.setNortParamNum(4);
		si.setNorParamNum(4);
		si.setImgNum(3);
		si.setFirstImageWidth(800);
		si.setFirstImageHeight(600);
		si.setIntroduce(intro.toString());
		si.setNum(1000);
		si.setPriceType(1);
		si.setMinOrderNum(10);
		return si;
	}

	@Test
	public void scoreAndStarOfFullAndPoorChance() {
		// 各项满分：标题60+参数150+图片160+详细说明150（末尾的图片也计数）+数量30+价格60+起订量30
		BusinScore full = BusinCompleCaluteUtils.caluteScore(fullChance());
		assertEquals(640, full.getScore(), 0.001);
		assertEquals(5, full.getStar());
		// A chance with every item filled has an empty quality string and copies the userid into
		// the result.
		assertEquals("", full.getQuality());
		assertEquals(1001, full.getUserid());

		// 标题不含关键字、类别下无参数(130)、无图、去掉标签后恰好15个字的说明(20)、其余未填
		BusinSourceInfo poor = new BusinSourceInfo();
		poor.setTitle("钢管");
		poor.setKeyword("不锈钢");
		poor.setIntroduce("<p>本公司常年供应优质不锈钢无缝管</p>");
		BusinScore ps = BusinCompleCaluteUtils.caluteScore(poor);
		// 130 for parameters plus 20 for a short introduction; the title, pictures and the unset
		// fields add nothing.
		assertEquals(150, ps.getScore(), 0.001);
		assertEquals(1, ps.getStar());
		assertEquals("1-2-5-6-8-9-10", ps.getQuality());
		// 不足15个字的说明同样是简单说明(20)
		poor.setIntroduce("<p>不锈钢无缝管</p>");
		assertEquals(150, BusinCompleCaluteUtils.caluteScore(poor).getScore(), 0.001);
		// 只有标题不含关键字一项问题
		BusinSourceInfo badTitle = fullChance();
		badTitle.setTitle("钢管");
		// Code "1" alone is reported when the title is the only problem.
		assertEquals("1", BusinCompleCaluteUtils.caluteScore(badTitle).getQuality());

		// A null input gives a null score rather than an exception.
		assertNull(BusinCompleCaluteUtils.caluteScore(null));
	}

	@Test
	public void starNeedsBigFirstPictureAndPrice() {
		// 首图中等(180-499)：610分也只有三星
		BusinSourceInfo mid = fullChance();
		mid.setFirstImageWidth(400);
		mid.setFirstImageHeight(300);
		BusinScore s = BusinCompleCaluteUtils.caluteScore(mid);
		// 640 − 30: the medium first picture costs 30 points and caps the star at three, although
		// the total would otherwise rate higher.
		assertEquals(610, s.getScore(), 0.001);
		assertEquals(3, s.getStar());

		// 未填价格：580分也只有二星
		BusinSourceInfo noPrice = fullChance();
		noPrice.setPriceType(0);
		s = BusinCompleCaluteUtils.caluteScore(noPrice);
		// 640 − 60 with no price, capped at two stars.
		assertEquals(580, s.getScore(), 0.001);
		assertEquals(2, s.getStar());

		// 常规参数一个也没填（0分）：490分，大图有价格为四星
		BusinSourceInfo noParam = fullChance();
		noParam.setNorParamNum(0);
		s = BusinCompleCaluteUtils.caluteScore(noParam);
		// 640 − 150: with a big first picture and a price, this lower total still earns four
		// stars, so the caps above come from the picture and the price, not from the total.
		assertEquals(490, s.getScore(), 0.001);
		assertEquals(4, s.getStar());
	}

	private static MMTBusinValueObject validBusin() {
		MMTBusinValueObject b = new MMTBusinValueObject();
		b.setKeyword("不锈钢管");
		b.setTitle("304不锈钢无缝钢管 厂家直销");
		b.setSupcatid("001002003");
		// Sorttag "1" is the buy type, so the introduction is checked as "具体要求". The 24-character
		// introduction, and the minimum order of 10 against a total of 1000, pass the checks.
		b.setSorttag("1");
		b.setIntroduce("本公司求购优质不锈钢无缝钢管，要求符合国家标准。");
		b.setNum("1000");
		b.setMinordernum("10");
		return b;
	}

	@Test
	public void formValidation() {
		BusinValidation<MMTBusinValueObject> v = new BusinValidation<MMTBusinValueObject>();
		assertEquals("ok", v.check(validBusin()));

		MMTBusinValueObject b = validBusin();
		b.setTitle("  ");
		assertEquals("信息标题不能为空!", v.check(b));

		b = validBusin();
		// 4 × 4 + 1 = 17 characters, one more than allowed.
		b.setKeyword("不锈钢管不锈钢管不锈钢管不锈钢管钢");
		assertEquals("产品关键字不得超过16个字", v.check(b));

		// 求购信息的说明叫“具体要求”
		b = validBusin();
		// 4 characters, below the 15 minimum.
		b.setIntroduce("求购钢管");
		assertEquals("具体要求长度不小于15个字,且不能大于50000个字!", v.check(b));

		b = validBusin();
		b.setMinordernum("2000");
		assertEquals("最小起订量不能大于供货总量！！！", v.check(b));
	}

	/** 还没有商机行时（传入 null），按表单新建商机并以表单的 bcid 保存。 */
	@Test
	public void newChanceFromFormWithoutRow() throws Exception {
		try {
			MMTBusinValueObject b = validBusin();
			// Example: a nanoTime ending in 123456789 gives bcid 923456789, which keeps the id
			// away from low ids.
			long bcid = System.nanoTime() % 100000000L + 900000000L;
			b.setBcid(String.valueOf(bcid));
			b.setValiddate("90");
			b.setPricerange("25.50");
			// A null row makes the service build a new chance and save it under the form's bcid.
			// register also opens a request, which the finally block ends.
			BusinBaseService.getBusinChance(b, TestCompany.register(1), (BusinChance) null);
			MmtSessionFactory.releaseAllSession();
			BusinChance bc = ((BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class)).getBusinById(bcid);
			assertEquals("304不锈钢无缝钢管 厂家直销", bc.getTitle());
			// compareTo ignores scale, unlike BigDecimal.equals.
			assertEquals(0, new BigDecimal("25.50").compareTo(bc.getPricerange()));
		} finally {
			TestCompany.endRequest();
		}
	}

	@Test
	public void charFilterEscapesFormFieldsButNotIntroduce() {
		MMTBusinValueObject b = new MMTBusinValueObject();
		b.setTitle("<b>不锈钢管\"特价\"</b>");
		b.setIntroduce("<p>详细说明</p>");
		b.setStar(4);
		// HTML characters in string fields are escaped, a null keyword stays null, and the int
		// star is copied unchanged.
		MMTBusinValueObject out = CharFilteUtil.doFilter(b);
		assertEquals("&lt;b&gt;不锈钢管&quot;特价&quot;&lt;/b&gt;", out.getTitle());
		// introduce 标了 charfilterremoved，原样保留
		assertEquals("<p>详细说明</p>", out.getIntroduce());
		assertNull(out.getKeyword());
		assertEquals(4, out.getStar());

		// 集合里的字符串逐个过滤，顺序与个数不变
		List<Object> list = new ArrayList<Object>(Arrays.asList("<b>钢管</b>", "不锈钢", 4));
		// The list is filtered in place with a null first argument: strings are escaped and the
		// non-string 4 is kept in its place.
		CharFilteUtil.executeFiltForCollection(null, list);
		assertEquals(Arrays.asList("&lt;b&gt;钢管&lt;/b&gt;", "不锈钢", 4), list);
	}
}
