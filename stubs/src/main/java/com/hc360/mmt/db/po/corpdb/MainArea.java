// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MainArea (persistent object: main area (sub-site) dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MAIN_AREA")
public class MainArea implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String areaid;
	@Column(length = 4000) private String pinyinhead;
	private long sortvalue;

	public MainArea() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public String getPinyinhead() { return pinyinhead; }
	public void setPinyinhead(String pinyinhead) { this.pinyinhead = pinyinhead; }
	public long getSortvalue() { return sortvalue; }
	public void setSortvalue(long sortvalue) { this.sortvalue = sortvalue; }
}
