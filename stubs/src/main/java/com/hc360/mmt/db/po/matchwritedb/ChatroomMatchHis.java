// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.ChatroomMatchHis (persistent object, table CHATROOM_MATCH_HIS).
package com.hc360.mmt.db.po.matchwritedb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "CHATROOM_MATCH_HIS")
public class ChatroomMatchHis implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long state;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
}
