// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MobileBindTp (persistent object: pending mobile binding (verification code sent)).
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
@Table(name = "MOBILE_BIND_TP")
public class MobileBindTp implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String code;
	@Column(length = 4000) private String lastmoblie;
	private Timestamp lastsenddate;
	@Column(length = 4000) private String mobile;
	private long providerid;
	private long sendcodetime;

	public MobileBindTp() {
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLastmoblie() { return lastmoblie; }
	public void setLastmoblie(String lastmoblie) { this.lastmoblie = lastmoblie; }
	public Timestamp getLastsenddate() { return lastsenddate; }
	public void setLastsenddate(Timestamp lastsenddate) { this.lastsenddate = lastsenddate; }
	public String getMobile() { return mobile; }
	public void setMobile(String mobile) { this.mobile = mobile; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public long getSendcodetime() { return sendcodetime; }
	public void setSendcodetime(long sendcodetime) { this.sendcodetime = sendcodetime; }
}
