/*
 * Abstract DAO for RecordEntity rows. Its methods list all records, look one up by name or by pass
 * and name, set boot for a name, and delete by pass, by name, by cid and key, or everything.
 */
package app.db.dao;

import GridItems.RecordEntity;

import base.BaseDao;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class RecordDao extends BaseDao {

    public abstract List<RecordEntity> getAll();

    public abstract RecordEntity findByPassAndName(int pass, String name);

    public abstract List<RecordEntity> findAll();

    public abstract RecordEntity findByName(String name);

    public abstract void updateBootByName(int boot, String name);

    public abstract void deleteAll();

    public abstract void deleteByPass(int pass);

    public abstract void deleteByName(String name);

    public abstract void delete(int cid, String key);

}
