// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.ShopStyle (persistent object: shop style template).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SHOP_STYLE")
public class ShopStyle implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String cssname;
	@Column(length = 4000) private String isadvance;
	@Column(length = 4000) private String states;
	private long tamplatesort;

	public ShopStyle() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCssname() { return cssname; }
	public void setCssname(String cssname) { this.cssname = cssname; }
	public String getIsadvance() { return isadvance; }
	public void setIsadvance(String isadvance) { this.isadvance = isadvance; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public long getTamplatesort() { return tamplatesort; }
	public void setTamplatesort(long tamplatesort) { this.tamplatesort = tamplatesort; }
}
