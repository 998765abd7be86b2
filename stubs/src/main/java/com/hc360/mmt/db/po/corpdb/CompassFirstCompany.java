// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CompassFirstCompany (persistent object: compass scores of the first company-profile part).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COMPASS_FIRST_COMPANY")
public class CompassFirstCompany implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private BigDecimal address;
	private BigDecimal capitalsum;
	private BigDecimal contacter;
	private BigDecimal cratedate;
	private BigDecimal duty;
	private BigDecimal introduce;
	private BigDecimal mainpro;
	private BigDecimal name;
	private BigDecimal photo;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public BigDecimal getAddress() { return address; }
	public void setAddress(BigDecimal address) { this.address = address; }
	public BigDecimal getCapitalsum() { return capitalsum; }
	public void setCapitalsum(BigDecimal capitalsum) { this.capitalsum = capitalsum; }
	public BigDecimal getContacter() { return contacter; }
	public void setContacter(BigDecimal contacter) { this.contacter = contacter; }
	public BigDecimal getCratedate() { return cratedate; }
	public void setCratedate(BigDecimal cratedate) { this.cratedate = cratedate; }
	public BigDecimal getDuty() { return duty; }
	public void setDuty(BigDecimal duty) { this.duty = duty; }
	public BigDecimal getIntroduce() { return introduce; }
	public void setIntroduce(BigDecimal introduce) { this.introduce = introduce; }
	public BigDecimal getMainpro() { return mainpro; }
	public void setMainpro(BigDecimal mainpro) { this.mainpro = mainpro; }
	public BigDecimal getName() { return name; }
	public void setName(BigDecimal name) { this.name = name; }
	public BigDecimal getPhoto() { return photo; }
	public void setPhoto(BigDecimal photo) { this.photo = photo; }
}
