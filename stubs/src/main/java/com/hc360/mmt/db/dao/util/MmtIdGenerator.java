// Stand-in for the maker's com.hc360.mmt.db.dao.util.MmtIdGenerator (Hibernate id generator: assigned id or MMT_ID_SEQ).
package com.hc360.mmt.db.dao.util;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * Keeps the id the caller set on the entity (non-null and non-zero, e.g. a providerid or a bc_id); otherwise takes
 * the next value of the sequence MMT_ID_SEQ.
 */
public class MmtIdGenerator implements IdentifierGenerator {

	public Serializable generate(SessionImplementor session, Object object) throws HibernateException {
		Serializable id = session.getEntityPersister(null, object).getIdentifier(object, session);
		if (id != null && !(id instanceof Number && ((Number) id).longValue() == 0)) {
			return id;
		}
		try {
			PreparedStatement ps = session.connection().prepareStatement("select MMT_ID_SEQ.nextval from dual");
			try {
				ResultSet rs = ps.executeQuery();
				rs.next();
				return Long.valueOf(rs.getLong(1));
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new HibernateException("cannot read MMT_ID_SEQ", e);
		}
	}
}
