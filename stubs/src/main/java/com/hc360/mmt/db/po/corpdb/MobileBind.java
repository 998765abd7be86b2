// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MobileBind (persistent object: mobile phone bound to a member).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MOBILE_BIND")
public class MobileBind implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long isbind;
	private long isonline;
	@Column(length = 4000) private String mobile;
	private Timestamp mobileupdatedate;
	private long providerid;

	public MobileBind() {
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getIsbind() { return isbind; }
	public void setIsbind(long isbind) { this.isbind = isbind; }
	public long getIsonline() { return isonline; }
	public void setIsonline(long isonline) { this.isonline = isonline; }
	public String getMobile() { return mobile; }
	public void setMobile(String mobile) { this.mobile = mobile; }
	public Timestamp getMobileupdatedate() { return mobileupdatedate; }
	public void setMobileupdatedate(Timestamp mobileupdatedate) { this.mobileupdatedate = mobileupdatedate; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
}
