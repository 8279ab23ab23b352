/*
 * Persists ConfigData entities in the Site table, whose columns are key, searchable and
 * changeable. Each adapter pairs a fixed SQL statement with a bind method that copies an entity's
 * fields into numbered parameters, binding SQL NULL for null fields and Integer flags as longs.
 * Each write method casts its Object argument to ConfigData and runs the write inside a database
 * transaction. That transaction is marked successful only after the write returns, and it is ended
 * in finally. openLiveDao reads back at most one row for a key and rebuilds a ConfigData from the
 * columns by name.
 */
package app.db.dao;

import GridItems.ConfigData;

import android.database.Cursor;

import dbutil.CursorColumns;
import dbutil.QueryRunner;

import sqlite.Statement;

import storage.BoundQuery;
import storage.Database;
import storage.EntityAdapter;

public final class SiteDaoImpl extends DaoProvider {
    public final Database database;
    public final SiteInsertIgnoreAdapter insertAdapter;
    public final SiteUpdateReplaceAdapter updateAdapter;

    /**
     * With OR IGNORE, a row that would violate a table constraint is skipped rather than failing
     * the statement.
     */
    public static final class SiteInsertIgnoreAdapter extends EntityAdapter {
        public SiteInsertIgnoreAdapter(Database database) {
            super(database, 1);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR IGNORE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
        }

        @Override
        public final void bind(Statement statement, Object site) {
            // Parameter indexes follow the column list in the query: 1 key, 2 searchable, 3
            // changeable. For example, searchable 1 with changeable null binds 1L at index 2 and
            // NULL at index 3.
            ConfigData entity = (ConfigData) site;
            if (entity.getKey() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getKey());
            }
            if (entity.getSearchable() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.getChangeable().intValue());
            }
        }
    }

    /**
     * With OR REPLACE, if the updated row would collide with a uniqueness constraint, the existing
     * conflicting row is deleted so the update can proceed.
     */
    public static final class SiteUpdateReplaceAdapter extends EntityAdapter {
        public SiteUpdateReplaceAdapter(Database database) {
            super(database, 0);
        }

        @Override
        public final String createQuery() {
            return "UPDATE OR REPLACE `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
        }

        @Override
        public final void bind(Statement statement, Object site) {
            ConfigData entity = (ConfigData) site;
            if (entity.getKey() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getKey());
            }
            if (entity.getSearchable() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.getChangeable().intValue());
            }
            // The key is bound again for the WHERE clause, so the row is matched by the entity's
            // own key and its key column is rewritten to the same value. A null key binds NULL
            // here, and `key` = NULL is never true in SQL, so no row is updated.
            if (entity.getKey() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getKey());
            }
        }
    }

    /**
     * Uses the same statement and bindings as the replace adapter, but OR ABORT makes a constraint
     * conflict fail the statement and undo its changes.
     */
    public static final class SiteUpdateAbortAdapter extends EntityAdapter {
        public SiteUpdateAbortAdapter(Database database) {
            super(database, 0);
        }

        @Override
        public final String createQuery() {
            return "UPDATE OR ABORT `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
        }

        @Override
        public final void bind(Statement statement, Object site) {
            ConfigData entity = (ConfigData) site;
            if (entity.getKey() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getKey());
            }
            if (entity.getSearchable() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.getChangeable().intValue());
            }
            if (entity.getKey() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getKey());
            }
        }
    }

    public SiteDaoImpl(Database database) {
        this.database = database;
        this.insertAdapter = new SiteInsertIgnoreAdapter(database);
        this.updateAdapter = new SiteUpdateReplaceAdapter(database);
        new SiteUpdateAbortAdapter(database);
    }

    // Writes the entity through the update-or-replace statement inside a transaction.
    @Override
    public final void insert(Object site) {
        ConfigData item = (ConfigData) site;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(item);
            // This line is reached only when handle returns normally. If handle throws,
            // endTransaction in finally ends the transaction without it being marked successful.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Long insertAndReturnId(Object site) {
        ConfigData item = (ConfigData) site;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The id comes from the insert-or-ignore adapter. The finally block ends the
            // transaction before the value reaches the caller.
            Long id = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object site) {
        ConfigData item = (ConfigData) site;
        this.database.beginTransaction();
        try {
            // The write is delegated to the parent class's update, wrapped in this class's
            // transaction.
            super.update(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Looks up a single site by its key; returns null when no row matches.
    @Override
    public final ConfigData openLiveDao(String key) {
        Integer searchable = null;
        BoundQuery query = BoundQuery.acquire("SELECT * FROM Site WHERE `key` = ?", 1);
        // A null key is bound as NULL, which `key` = ? never matches, so the method then returns
        // null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor queryResult = QueryRunner.query(this.database, query);
        try {
            // Column positions are resolved by name from the cursor instead of being assumed from
            // the SELECT * order.
            int keyIndex = CursorColumns.indexOf(queryResult, "key");
            int searchableIndex = CursorColumns.indexOf(queryResult, "searchable");
            int changeableIndex = CursorColumns.indexOf(queryResult, "changeable");
            Integer changeable = null;
            ConfigData item = null;
            // Only the first matching row is read, and any further rows are ignored.
            if (queryResult.moveToFirst()) {
                ConfigData site = new ConfigData();
                String keyValue = queryResult.isNull(keyIndex) ? null : queryResult.getString(keyIndex);
                site.setKey(keyValue);
                // A NULL column leaves the Integer null, so the entity gets null rather than 0.
                if (!queryResult.isNull(searchableIndex)) {
                    searchable = queryResult.getInt(searchableIndex);
                }
                site.setSearchable(searchable);
                if (!queryResult.isNull(changeableIndex)) {
                    changeable = queryResult.getInt(changeableIndex);
                }
                site.setChangeable(changeable);
                return site;
            }
            return item;
        } finally {
            // The cursor is closed and the query released on both returns and on exceptions, in
            // that order.
            queryResult.close();
            query.release();
        }
    }
}
