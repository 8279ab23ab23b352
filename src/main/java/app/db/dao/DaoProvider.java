/*
 * Abstract DAO whose one method returns ConfigData for a date string.
 */
package app.db.dao;

import GridItems.ConfigData;

import base.BaseDao;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class DaoProvider extends BaseDao {

    public abstract ConfigData openLiveDao(final String date);

}
