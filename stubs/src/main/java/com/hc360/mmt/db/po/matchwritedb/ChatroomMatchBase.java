// Stand-in helper for the maker's ChatroomMatch and ChatroomMatchHis (tables CHATROOM_MATCH, CHATROOM_MATCH_HIS): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.matchwritedb;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class ChatroomMatchBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long state;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
}
