// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTrust (persistent object: trust value a member earned by one trust rule).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_TRUST")
public class CorTrust implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long providerid;
	private Timestamp pubdate;
	private long truleid;
	private long trustvalue;

	public CorTrust() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getTruleid() { return truleid; }
	public void setTruleid(long truleid) { this.truleid = truleid; }
	public long getTrustvalue() { return trustvalue; }
	public void setTrustvalue(long trustvalue) { this.trustvalue = trustvalue; }
}
