// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CreditMultimedia (persistent object: credit certificate picture).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "CREDIT_MULTIMEDIA")
public class CreditMultimedia implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String checked;
	@Column(length = 4000) private String editpicname;
	@Column(length = 4000) private String filename;

	public CreditMultimedia() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public String getEditpicname() { return editpicname; }
	public void setEditpicname(String editpicname) { this.editpicname = editpicname; }
	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
}
