// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MainareaWebname (persistent object: web name of a main area).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MAINAREA_WEBNAME")
public class MainareaWebname implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String webname;

	public MainareaWebname() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getWebname() { return webname; }
	public void setWebname(String webname) { this.webname = webname; }
}
