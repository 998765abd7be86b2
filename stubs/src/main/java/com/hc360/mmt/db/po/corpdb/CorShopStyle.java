// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorShopStyle (persistent object: shop style; id = providerid).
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
@Table(name = "COR_SHOP_STYLE")
public class CorShopStyle implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp modifydate;
	@Column(length = 4000) private String operstate;
	@Column(length = 4000) private String showcounter;
	@Column(length = 4000) private String username;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public String getOperstate() { return operstate; }
	public void setOperstate(String operstate) { this.operstate = operstate; }
	public String getShowcounter() { return showcounter; }
	public void setShowcounter(String showcounter) { this.showcounter = showcounter; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
}
