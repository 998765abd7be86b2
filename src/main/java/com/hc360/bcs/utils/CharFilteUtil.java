/*
 * Rewrites the String and String[] fields of an object in place through reflection, choosing per
 * field whether to skip it and how to escape it from annotations. doFilter reads the annotations
 * and passes each field value to executeFilt, which sends Strings to executeFiltForString and
 * arrays to executeFiltForStringArray. That method then picks specialCharToHtml,
 * specialCharToEmpty or commons-lang escapeHtml. The special characters come from the
 * special_character key of charfilter.properties, read into two static fields when the class is
 * initialized.
 */
package com.hc360.bcs.utils;

import com.hc360.b2b.util.annotation.charfilter.charfilterdeclared;
import com.hc360.b2b.util.annotation.charfilter.charfilterremoved;
import com.hc360.b2b.util.annotation.charfilter.charfiltertype;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.lang.StringEscapeUtils;
import org.dom4j.Document;

/**
 * 特殊字符处理工具类，主要是过滤对象字段内的数据
 * 类上charfilterdeclared注解的scope为0（未声明时默认为0）时，过滤该类声明的字段；
 * 字段上charfilterremoved注解的remove为true时，不过滤该字段；
 * 字段上charfiltertype注解的type决定过滤方式：0特殊字符转html，1特殊字符除空，2转义html。
 */
public class CharFilteUtil {

	/**
	 * 特殊字符处理工具类
	 */
	private CharFilteUtil() {
	}
	
	/**设置了特殊符号的
	 * 
	 */
	private static String[] specialChars = getSpecialCharacters();
	
	/**
	 * Built from the unsplit property string, so every single character of the value, the ';'
	 * separators included, is matched by specialCharToHtml. specialChars above holds the
	 * ';'-separated entries instead, and each of the two fields reads the properties file on its
	 * own.
	 */
	private static char[] specialCharArray = getSpecialCharactersToCharArray();

	/**
	 * 过滤对象中String和String[]类型的字段
	 * @param obj 要处理的对象
	 * @return 处理过的对象
	 */
	public static  <T> T doFilter(T obj){
		charfilterdeclared cfd = null;
		charfilterremoved cfr = null;
		charfiltertype cft = null;
		// Only the annotation on the object's runtime class is read; when it is absent, the
		// anonymous instance below reports scope "0", so all declared fields get filtered.
		cfd = obj.getClass().getAnnotation(charfilterdeclared.class);
		
		if (null==cfd) {
			cfd = new charfilterdeclared() {
					@Override
					public Class<? extends Annotation> annotationType() {
						return null;
					}

					@Override
					public String scope() {
						return "0";
					}
				};
		}
		try {
			// Any other scope leaves the object untouched, and getDeclaredFields covers only
			// fields declared by that class itself, not inherited ones.
			if("0".equals(cfd.scope())){
				for(Field f: obj.getClass().getDeclaredFields()){
					try {
						// Needed to read and write private fields; a field that still cannot be
						// accessed throws IllegalAccessException, which is swallowed so the
						// remaining fields are still processed.
						f.setAccessible(true);
						cfr = f.getAnnotation(charfilterremoved.class);
						if(null!=cfr && cfr.remove()){
							continue;
						}else{
							Object value = f.get(obj);
							cft = f.getAnnotation(charfiltertype.class);
							// Values that are neither String nor String[], null included, come
							// back unchanged, so writing them back does not alter the field.
							value = executeFilt(cft, value);
							f.set(obj, value);
						}
					}catch (IllegalAccessException ex) {
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return obj;
	}

	/**
	 * A String gets a new filtered value; a String[] is filtered in place, so the same array
	 * reference is returned and written back.
	 */
	protected  static Object executeFilt(charfiltertype cft,Object obj){
		if(obj instanceof String){
			obj = executeFiltForString(cft,(String)obj);
		}else if(obj instanceof String[]){
			String[] strs =(String[])obj;
			executeFiltForStringArray(cft,strs);
		}
		return obj;
	}
	
	
	protected  static String executeFiltForString(charfiltertype cft,String text){
		// A field without charfiltertype is treated like type "0"; any type other than "0", "1" or
		// "2" leaves the text unchanged.
		if(null == cft){
				text = specialCharToHtml(text);
		}else if("2".equals(cft.type())){//转译xss
			text = StringEscapeUtils.escapeHtml(text);
		}else if("0".equals(cft.type())){//特殊转html
				text = specialCharToHtml(text);
		}else if("1".equals(cft.type())){//特殊除空
				text = specialCharToEmpty(text);
		}
		return text;
	}
	
	protected  static String[] executeFiltForStringArray(charfiltertype cft,String strs[]){
		if(null!=strs && strs.length!=0){
			// Elements are copied first, then each filtered value is written back to the same
			// index of the caller's array, so callers see the change without getting a new array.
			String[] strsCopy = new String[strs.length];
		int i=0;
		for(String s : strs){
			strsCopy[i++] = s;
		}
		i=0;
			for(String s : strsCopy){
				strs[i++] = executeFiltForString(cft,s);		
			}
		}else {
			return strs;
		}	
		return strs;
	
	}
	
	/**
	 * Filters String elements by appending the filtered values after the originals, then removing
	 * the first size elements through the iterator. For example, [a, b] becomes [a, b, a', b'] and
	 * then [a', b']. This relies on iteration returning the original elements first, as a List
	 * does.
	 */
	protected  static Collection executeFiltForCollection(charfiltertype cft,Collection con){
		if(null!=con && con.size()!=0){
			Iterator it = new ArrayList(con).iterator();//遍历副本，add时不引起并发修改
			int size = con.size();
			
			Object obj = null;

			try {
				for(int i=0;i<size && it.hasNext();i++){
					obj = it.next();
					if(obj instanceof String){
						obj = executeFiltForString(cft,(String)obj);
					}
					con.add(obj);//先add再移除
				}
				
				it = con.iterator();
				for(int i=0;i<size && it.hasNext();i++){
					obj=it.next();
					it.remove();
				}
			} catch (ConcurrentModificationException e) {
				e.printStackTrace();
			}
			
		}
			return con;
	}

	
	/**
	 * Each ';'-separated entry is removed as a literal substring, one entry after another; with
	 * entries "<" and ">", "a<b>" becomes "ab".
	 */
	protected static String specialCharToEmpty(String value){
		if(null==specialChars)
			specialChars = getSpecialCharacters();
		for(String s : specialChars){
			if(value.contains(s)){
				value = value.replace(s, "");//按字面替换，特殊字符不作为正则处理
			}
			
		}
		return value;
	}
	
	/**
	 * 把特殊字符转换为HTML
	 * @param source
	 * @return
	 */
	protected static String specialCharToHtml(String source) {
		if (source == null)
			return "";
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			boolean isSpecial = false;//true存在在过滤特殊字符list里。false则不存在。
			// A listed character is replaced by its commons-lang HTML escape, so '<' becomes
			// "&lt;"; characters not in the list are appended as they are.
			for(char spc : specialCharArray){
				if(spc==c){
					isSpecial = true;
					buffer.append(StringEscapeUtils.escapeHtml(spc+""));
					break;
				}
			}
			if(!isSpecial){
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	protected static String getSpecialCharactersStr(){
		String specialCharacters ="";
		// The resource is looked up through the class loader that loaded dom4j's Document; on an
		// IOException the trace is printed and the initial empty value is returned.
		try (InputStream in = Document.class.getClassLoader().getResourceAsStream("charfilter.properties")) {
			Properties p = new Properties();
			p.load(in);
			specialCharacters = p.get("special_character").toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return specialCharacters;
	}
	/**
	 * 获取特殊字符数组
	 * @return
	 */
	public static String[] getSpecialCharacters(){
		return getSpecialCharactersStr().split(";");
	}
	
	/**
	 * 获取特殊字符character数组
	 * @return
	 */
	public static char[] getSpecialCharactersToCharArray(){
		String specialStr = getSpecialCharactersStr();
		return specialStr.toCharArray();
	}

	/**
     * 转换为HTML码
     * Replace characters that have special HTML meanings with their equivalent
     * Character Entity References.
     * 
     * @param source
     *            The raw input string
     * @return The sanitized String HTML.
     */
    public static String htmlEncode(String source) {
        // Independent of the configured list: escapes only <, >, & and the double quote, and drops
        // CR and LF, so "a<b\r\n" becomes "a&lt;b".
        if (source == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            switch (c) {
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                buffer.append("&gt;");
                break;
            case '&':
                buffer.append("&amp;");
                break;
            case '"':
                buffer.append("&quot;");
                break;
            case '\n':
            case '\r':
                // 换行和回车直接去掉
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
        
        }
}
