// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.FirstoperateLog (persistent object: log of a member's first operation of a kind).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "FIRSTOPERATE_LOG")
public class FirstoperateLog implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long operate;
	private long providerid;
	private Timestamp pubdate;

	public FirstoperateLog() {
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getOperate() { return operate; }
	public void setOperate(long operate) { this.operate = operate; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
}
