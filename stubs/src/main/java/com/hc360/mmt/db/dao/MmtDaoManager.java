// Stand-in for the maker's com.hc360.mmt.db.dao.MmtDaoManager (the entity operations every DAO offers).
package com.hc360.mmt.db.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.hc360.b2b.exception.MmtException;

/**
 * The entity operations the managers call through the DAO interfaces. Each write is durable when it returns.
 */
@SuppressWarnings("rawtypes")
public interface MmtDaoManager {

	/** Inserts the object and returns its id (generated, or the one the caller set). */
	Serializable save(Object po) throws MmtException;

	void update(Object po) throws MmtException;

	void saveOrUpdate(Object po) throws MmtException;

	void delete(Object po) throws MmtException;

	/** Inserts the object with the id the caller chose. */
	Serializable classicSave(Object po, Serializable id) throws MmtException;

	/** HQL with named parameters (arrays and Collections are bound as lists). */
	List queryList(String hql, Map params) throws MmtException;

	/** Commits what the calling thread has pending on this DAO's database. */
	void commit() throws MmtException;
}
