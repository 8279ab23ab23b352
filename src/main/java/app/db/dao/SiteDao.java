/*
 * Declares site data access keyed by a string key, and routes the generic insertAndReturnId to
 * insertItem by casting its argument to GridItem.
 */
package app.db.dao;

import GridItems.GridItem;

import base.BaseDao;

import java.util.List;

public abstract class SiteDao extends BaseDao {
    public abstract void deleteByKey(String key);

    public abstract List<GridItem> findAllByKey(String key);

    public abstract Long insertItem(GridItem gridItem);

    @Override
    public Long insertAndReturnId(Object obj) {
        return insertItem((GridItem) obj);
    }
}
