/*
 * Abstract DAO contract that looks up one LiveEntity by its name string.
 */
package app.db.dao;

import GridItems.LiveEntity;

import base.BaseDao;

public abstract class LiveDaoBase extends BaseDao {

    public abstract LiveEntity findByName(final String str);

}
