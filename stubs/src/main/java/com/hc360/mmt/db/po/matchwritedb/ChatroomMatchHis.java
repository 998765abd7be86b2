// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.ChatroomMatchHis (persistent object, table CHATROOM_MATCH_HIS).
package com.hc360.mmt.db.po.matchwritedb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CHATROOM_MATCH_HIS")
public class ChatroomMatchHis extends ChatroomMatchBase {
	private static final long serialVersionUID = 1L;
}
