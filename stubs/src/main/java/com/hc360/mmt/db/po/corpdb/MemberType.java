// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MemberType (persistent object: member type dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MEMBER_TYPE")
public class MemberType implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String memtypename;

	public MemberType() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getMemtypename() { return memtypename; }
	public void setMemtypename(String memtypename) { this.memtypename = memtypename; }
}
