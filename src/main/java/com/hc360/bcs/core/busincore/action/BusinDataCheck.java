/*
 * Validates and normalizes a submitted listing form. Checks run in a fixed order, and the first
 * failure sets the error and returns, so at most one message is reported. The step also mutates
 * busin by truncating num and URL-decoding name. Any unexpected exception becomes a generic error.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;

import java.net.URLDecoder;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 商机发布数据校验
 */
public class BusinDataCheck extends BusinCommon implements Execute<BcsResult,BusinServiceBO>{
    private static final Log log = LogFactory.getLog(Bcs.class);
    
    /**
     * Null gives false, and the empty string matches [0-9]* so it gives true. "12a" and "1.5" both
     * give false.
     */
    private boolean isNumber(String num) {
        boolean result = false;
        try {
            if (num != null) {
                Pattern pattern = Pattern.compile("[0-9]*");
                result = pattern.matcher(num).matches();
            }
        } catch (Exception e) {
        }
        return result;
    }
    
    public void exec(BusinServiceBO businServiceBO) {
        MMTBusinValueObject busin = businServiceBO.getBusin();
        try {
            // Truncation happens before the digit check, so "1234567890123456" becomes
            // "123456789012345". A null num fails isNumber and stops with the quantity error.
            if(busin.getNum()!=null&&busin.getNum().length()>15){
                busin.setNum(busin.getNum().substring(0,15));
            }
            if(!isNumber(busin.getNum())){
                setErr("供货总量异常");
                return;
            }
            
            // UTF-8 decoding turns "+" into a space. A malformed "%" escape throws and ends in the
            // generic error.
            if(busin.getName() != null && !"".equals(busin.getName()))
                busin.setName(URLDecoder.decode(busin.getName(),"utf-8"));
            
            // For activity "461", a pricerange that parses to 0 is rejected. Non-numeric text
            // throws NumberFormatException and falls into the outer catch.
            if(busin.getBusinact() != null && "461".equals(busin.getBusinact()) && busin.getPricerange() != null && !"".equals(busin.getPricerange())){
                if(Float.parseFloat(busin.getPricerange()) == 0){
                    setErr("促销产品活动必须填写产品单价");
                    return;
                }
            }
            
            //判断公司资料状态
            if("2".equals(businServiceBO.getUser().getChecked())){
                setErr("对不起，您的公司资料未通过审核，请先修改，待审核通过后，再发布供求信息");
                return;
            }
            //校验商机提交表单信息
            String supcatid = busin.getSupcatid();
            String keyword = busin.getKeyword();
            String title = busin.getTitle();
            String introduce = busin.getIntroduce();
            String brandname = busin.getBrandname();
            
            if (supcatid == null || "".equals(supcatid.trim())) {
                setErr("产品品类不能为空");
                return;
            }

            if (keyword == null || "".equals(keyword.trim())) {
                setErr("产品关键字不能为空");
                return;
            }
            // Length is measured on the untrimmed keyword; only "*" is checked as punctuation
            // below.
            if (keyword != null && keyword.length() > 16) {
                setErr("产品关键字不得超过16个字");
                return;
            }
            if (keyword.indexOf("*") >= 0) {
                setErr("产品关键字中不能出现标点符号");
                return;
            }
            if (title == null || "".equals(title.trim())) {
                setErr("信息标题不能为空!");
                return;
            }
            if(title.length() > 40){
                setErr("信息标题不能超过40个字!");
                return;
            }
            // The wording depends on sorttag: "1" gets the requirement message and any other value
            // gets the description message.
            if (introduce == null || "".equals(introduce.trim())) {
                if (busin!=null&&"1".equals(busin.getSorttag())) {
                    setErr("具体要求不能为空!");
                } else {
                    setErr("详细说明不能为空!");
                }
                return;

            } else {
                // Bounds are inclusive: 14 chars fails, while 15 and 50000 pass.
                if (introduce.length() < 15 || introduce.length() > 50000) {
                    if (busin!=null&&"1".equals(busin.getSorttag())) {
                        setErr("具体要求长度不小于15个字,且不能大于50000个字!");
                    } else {
                        setErr("详细说明长度不小于15个字,且不能大于50000个字!");
                    }
                    return;
                }
            }
            //校验起订量
            if (busin.getNum()!=null&&!"".equals(busin.getNum())) {
                if (busin.getPriceType()!=null&&busin.getMinordernum()!=null&&!"".equals(busin.getMinordernum())){
                    //起批量
                    try {
                        String msg = "起批量不能大于供货总量！！！";
                        String tol = busin.getNum();
                        // pNum1 is compared by default; minordernum replaces it for priceType "1",
                        // or for "0" with a null, "0" or "0.00" price.
                        String min = busin.getpNum1();
                        if ("0".equals(busin.getPriceType())) {
                            if (null == busin.getPricerange() || "0".equals(busin.getPricerange())|| "0.00".equals(busin.getPricerange())) {
                                //最小起订量
                                min = busin.getMinordernum();
                                msg = "最小起订量不能大于供货总量！！！";
                            }
                        } else if ("1".equals(busin.getPriceType())) {
                            //最小起订量
                            min = busin.getMinordernum();
                            msg = "最小起订量不能大于供货总量！！！";
                        }
                        
                        // For example, num "100" with min "150" fails because 100 < 150. A null or
                        // non-numeric min throws and reports the format error.
                        if (Double.parseDouble(tol) < Double.parseDouble(min)) {
                            setErr(msg);
                            return;
                        }
                    } catch (Exception e) {
                        setErr("最小起订量或供货总量格式错误！！！");
                        return;
                    }
                }
            }
            if (brandname!=null&&!"".equals(brandname)) {
                if (brandname.length()>60) {
                    setErr("品牌名称不能大于60个字!");
                    return;
                }
            }
            // When isSupportTrade is "1", a send address is required.
            if("1".equals(busin.getIsSupportTrade()) && (busin.getSendAddressValue() == null || busin.getSendAddressValue().length() == 0)){
                setErr("发货地址不能为空!");
                return;
            }
        } catch (Exception e) {
            log.error("商机发布检查出错！",e);
            setErr("商机发布检查出错！");
        }
        
    }
    public void before(BusinServiceBO p) {
    }
    public BcsResult after() {
        return getResult();
    }

}
