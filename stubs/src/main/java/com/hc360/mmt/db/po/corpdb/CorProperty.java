// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorProperty (persistent object: company property (type) names).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_PROPERTY")
public class CorProperty implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String propername;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getPropername() { return propername; }
	public void setPropername(String propername) { this.propername = propername; }
}
