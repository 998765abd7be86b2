// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MmtUpgradeChampion (persistent object: champion keyword upgrade record).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MMT_UPGRADE_CHAMPION")
public class MmtUpgradeChampion implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;

	public MmtUpgradeChampion() {
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
}
