// Stand-in for the maker's com.hc360.mmt.common.bean.PageRecordBean (one JDBC row, columns by label or position).
package com.hc360.mmt.common.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.hc360.b2b.util.Convert;

/**
 * One JDBC row. Values are the raw JDBC objects (String, BigDecimal, Timestamp, Clob ...). Labels are matched
 * without regard to case; when two columns have the same label, the first one answers by label.
 * The DAO base fills it with put(label, value), column by column in the order of the result set.
 */
public class PageRecordBean {

	private final Map<String, Object> columnMap = new LinkedHashMap<String, Object>();

	private final List<Object> values = new ArrayList<Object>();

	public PageRecordBean() {
	}

	/** Adds the next column of the row. */
	public void put(String label, Object value) {
		String key = label.toLowerCase(Locale.ROOT);
		if (!columnMap.containsKey(key)) {
			columnMap.put(key, value);
		}
		values.add(value);
	}

	/** The value of the column with this label (any case), null when there is none. */
	public Object getValue(String label) {
		return label == null ? null : columnMap.get(label.toLowerCase(Locale.ROOT));
	}

	/** The value of the column at idx, 0-based. */
	public Object getValue(int idx) {
		return values.get(idx);
	}

	/** The value as text, "" for null. */
	public String getString(String label) {
		return Convert.getString(getValue(label));
	}

	/** The row as a map of lower-case labels to values. */
	@SuppressWarnings("rawtypes")
	public Map getColumnMap() {
		return columnMap;
	}
}
