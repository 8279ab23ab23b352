/*
 * Declares SheetState data access by integer id, alone or with a name: delete, list and single
 * lookups, and update.
 */
package app.db.dao;

import GridItems.SheetState;

import base.BaseDao;

import java.util.List;

public abstract class SiteQueryDao extends BaseDao {
    public abstract void deleteById(int id);

    public abstract List<SheetState> findAllById(int id);

    public abstract List<SheetState> findAllByIdAndName(int id, String name);

    public abstract SheetState findByIdAndName(int id, String name);

    public abstract void updateByIdAndName(int id, String name);
}
