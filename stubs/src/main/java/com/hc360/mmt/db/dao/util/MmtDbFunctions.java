// Stand-in for the maker's Oracle functions and procedures (b2bsql.UsrExists, b2bsql.EmailExists, UpdateAllBusFrdValue), as H2 Java aliases.
package com.hc360.mmt.db.dao.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Java bodies of the database functions and procedures the code calls by name. mmt-db-init.sql registers them
 * with CREATE ALIAS; H2 passes the caller's connection as the first argument, so they work in the caller's transaction.
 */
public class MmtDbFunctions {

	/** b2bsql.UsrExists(username): how many companies (online or in audit) use this user name, case ignored. */
	public static int usrExists(Connection conn, String username) throws SQLException {
		if (username == null) {
			return 0;
		}
		return count(conn, "select (select count(*) from on_cor_table where lower(username) = ?)"
				+ " + (select count(*) from COR_TABLE where lower(username) = ?) from dual", username.toLowerCase(), 2);
	}

	/** b2bsql.EmailExists(email): how many online companies use this e-mail address, case ignored. */
	public static int emailExists(Connection conn, String email) throws SQLException {
		if (email == null) {
			return 0;
		}
		return count(conn, "select count(*) from on_cor_table where lower(email) = ?", email.trim().toLowerCase(), 1);
	}

	/**
	 * UpdateAllBusFrdValue(0, providerid, 0) -> INTEGER: after a company's trust value (买卖通指数) changed, marks all its
	 * business chances (online and in audit) for re-indexing (searchstate '0'), so the search ranking takes the new
	 * value. Returns the number of online chances marked.
	 */
	public static int updateAllBusFrdValue(Connection conn, int flag, long providerid, int type) throws SQLException {
		int online = update(conn, "update on_busin_chance set searchstate = '0' where providerid = ?", providerid);
		update(conn, "update busin_chance set searchstate = '0' where providerid = ?", providerid);
		return online;
	}

	/**
	 * The visitor-statistics shards Other_Visitor_N and Member_Visitor_N. The code names the shard by the last two
	 * digits of the providerid (StringUtils.right(id, 2)), so a providerid below 10 gives a one-digit suffix:
	 * suffixes 0..9 and 00..99, 110 tables per family.
	 */
	public static void createVisitorShards(Connection conn) throws SQLException {
		Statement stmt = conn.createStatement();
		try {
			for (int i = 0; i < 110; i++) {
				String suffix = i < 10 ? String.valueOf(i) : String.format("%02d", i - 10);
				stmt.execute("create table if not exists Other_Visitor_" + suffix
						+ " (id number(19,0), providerid number(19,0), infotype number(10,0), visitdate date)");
				stmt.execute("create table if not exists Member_Visitor_" + suffix
						+ " (id number(19,0), providerid number(19,0), infotype number(10,0), visitproviderid number(19,0), visitdate date)");
			}
		} finally {
			stmt.close();
		}
	}

	private static int count(Connection conn, String sql, String value, int times) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 1; i <= times; i++) {
				ps.setString(i, value);
			}
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			ps.close();
		}
	}

	private static int update(Connection conn, String sql, long id) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			ps.setLong(1, id);
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
