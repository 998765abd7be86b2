// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.ChatroomMatch (persistent object, table CHATROOM_MATCH).
package com.hc360.mmt.db.po.matchwritedb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CHATROOM_MATCH")
public class ChatroomMatch extends ChatroomMatchBase {
	private static final long serialVersionUID = 1L;
}
