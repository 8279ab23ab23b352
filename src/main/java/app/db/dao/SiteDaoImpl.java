package app.db.dao;

import GridItems.ConfigData;

import android.database.Cursor;

import OoO0oO0Oo0o0oO0o.OoOoO0O0o0oOoO0O_2;
import OoO0oOoO0O0O0O0O.OoOo0oO0o0o0oOo0_2;
import OoO0oOoO0O0O0O0O.oOoO0o0oOo0oO0Oo;
import OoO0oOoO0O0O0O0O.oOoOo0O0Oo0o0OoO_2;
import OoO0oOoO0oO0o0o0.oOo0oOo0Oo0oO0Oo_2;
import OoO0oOoO0oO0o0o0.oOoOoOoOoOoOoO0o_2;

public final class SiteDaoImpl extends DaoProvider {
    public final oOoOo0O0Oo0o0OoO_2 database;
    public final SiteInsertIgnoreAdapter insertAdapter;
    public final SiteUpdateReplaceAdapter updateAdapter;

    public static final class SiteInsertIgnoreAdapter extends oOoO0o0oOo0oO0Oo {
        public SiteInsertIgnoreAdapter(oOoOo0O0Oo0o0OoO_2 database) {
            super(database, 1);
        }

        @Override
        public final String oOoOoOo0oOo0o0oO() {
            // INSERT OR IGNORE makes SQLite skip a row that would break a uniqueness constraint,
            // without raising an error. Placeholders 1 to 3 follow the column list key,
            // searchable, changeable.
            return "INSERT OR IGNORE INTO `Site` (`key`,`searchable`,`changeable`) VALUES (?,?,?)";
        }

        @Override
        public final void oOoO0o0oOo0oO0Oo(OoOoO0O0o0oOoO0O_2 statement, Object obj) {
            ConfigData entity = (ConfigData) obj;
            if (entity.getKey() == null) {
                statement.oOoOo0o0O0o0O0o0(1);
            } else {
                statement.oOoO0o0oOo0oO0Oo(1, entity.getKey());
            }
            // Null fields are bound as SQL NULL rather than unboxed, so a missing searchable or
            // changeable value never throws from intValue().
            if (entity.getSearchable() == null) {
                statement.oOoOo0o0O0o0O0o0(2);
            } else {
                statement.oOoOoO0oOo0oO0O0(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.oOoOo0o0O0o0O0o0(3);
            } else {
                statement.oOoOoO0oOo0oO0O0(3, entity.getChangeable().intValue());
            }
        }
    }

    public static final class SiteUpdateReplaceAdapter extends oOoO0o0oOo0oO0Oo {
        public SiteUpdateReplaceAdapter(oOoOo0O0Oo0o0OoO_2 database) {
            super(database, 0);
        }

        @Override
        public final String oOoOoOo0oOo0o0oO() {
            // OR REPLACE: on a uniqueness conflict SQLite deletes the other conflicting row
            // instead of failing this update.
            return "UPDATE OR REPLACE `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
        }

        @Override
        public final void oOoO0o0oOo0oO0Oo(OoOoO0O0o0oOoO0O_2 statement, Object obj) {
            ConfigData entity = (ConfigData) obj;
            if (entity.getKey() == null) {
                statement.oOoOo0o0O0o0O0o0(1);
            } else {
                statement.oOoO0o0oOo0oO0Oo(1, entity.getKey());
            }
            if (entity.getSearchable() == null) {
                statement.oOoOo0o0O0o0O0o0(2);
            } else {
                statement.oOoOoO0oOo0oO0O0(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.oOoOo0o0O0o0O0o0(3);
            } else {
                statement.oOoOoO0oOo0oO0O0(3, entity.getChangeable().intValue());
            }
            // Placeholder 4 is the WHERE key and gets the same value as placeholder 1, so a row's
            // key never changes, only its flags. A null key binds NULL, and `key = NULL` matches
            // no row.
            if (entity.getKey() == null) {
                statement.oOoOo0o0O0o0O0o0(4);
            } else {
                statement.oOoO0o0oOo0oO0Oo(4, entity.getKey());
            }
        }
    }

    public static final class SiteUpdateAbortAdapter extends oOoO0o0oOo0oO0Oo {
        public SiteUpdateAbortAdapter(oOoOo0O0Oo0o0OoO_2 database) {
            super(database, 0);
        }

        @Override
        public final String oOoOoOo0oOo0o0oO() {
            // OR ABORT: a constraint conflict undoes this statement and raises an error.
            return "UPDATE OR ABORT `Site` SET `key` = ?,`searchable` = ?,`changeable` = ? WHERE `key` = ?";
        }

        @Override
        public final void oOoO0o0oOo0oO0Oo(OoOoO0O0o0oOoO0O_2 statement, Object obj) {
            ConfigData entity = (ConfigData) obj;
            if (entity.getKey() == null) {
                statement.oOoOo0o0O0o0O0o0(1);
            } else {
                statement.oOoO0o0oOo0oO0Oo(1, entity.getKey());
            }
            if (entity.getSearchable() == null) {
                statement.oOoOo0o0O0o0O0o0(2);
            } else {
                statement.oOoOoO0oOo0oO0O0(2, entity.getSearchable().intValue());
            }
            if (entity.getChangeable() == null) {
                statement.oOoOo0o0O0o0O0o0(3);
            } else {
                statement.oOoOoO0oOo0oO0O0(3, entity.getChangeable().intValue());
            }
            if (entity.getKey() == null) {
                statement.oOoOo0o0O0o0O0o0(4);
            } else {
                statement.oOoO0o0oOo0oO0Oo(4, entity.getKey());
            }
        }
    }

    public SiteDaoImpl(oOoOo0O0Oo0o0OoO_2 database) {
        this.database = database;
        this.insertAdapter = new SiteInsertIgnoreAdapter(database);
        this.updateAdapter = new SiteUpdateReplaceAdapter(database);
        new SiteUpdateAbortAdapter(database);
    }

    // Writes the entity through the update-or-replace statement inside a transaction.
    @Override
    public final void insert(Object obj) {
        ConfigData item = (ConfigData) obj;
        // The call after the write runs only if the write did not throw. The finally call always
        // runs, on both success and failure.
        this.database.oOo0oOo0Oo0oO0Oo();
        this.database.oOoOoOo0oOo0o0oO();
        try {
            this.updateAdapter.OoOoOo0O0o0oO0o0(item);
            this.database.OoOoOo0O0Oo0o0oO();
        } finally {
            this.database.oOoOoO0oOoO0OoOo();
        }
    }

    @Override
    public final Long insertAndReturnId(Object obj) {
        ConfigData item = (ConfigData) obj;
        this.database.oOo0oOo0Oo0oO0Oo();
        this.database.oOoOoOo0oOo0o0oO();
        try {
            Long id = this.insertAdapter.oOoOo0O0Oo0o0OoO(item);
            this.database.OoOoOo0O0Oo0o0oO();
            return id;
        } finally {
            this.database.oOoOoO0oOoO0OoOo();
        }
    }

    @Override
    public final void update(Object obj) {
        ConfigData item = (ConfigData) obj;
        this.database.oOoOoOo0oOo0o0oO();
        try {
            super.update(item);
            this.database.OoOoOo0O0Oo0o0oO();
        } finally {
            this.database.oOoOoO0oOoO0OoOo();
        }
    }

    // Looks up a single site by its key; returns null when no row matches.
    @Override
    public final ConfigData openLiveDao(String key) {
        Integer searchable = null;
        OoOo0oO0o0o0oOo0_2 query = OoOo0oO0o0o0oOo0_2.OoOoOo0O0o0oO0o0("SELECT * FROM Site WHERE `key` = ?", 1);
        // A null key is bound as NULL. `key = NULL` is never true in SQL, so the lookup returns
        // null.
        if (key == null) {
            query.oOoOo0o0O0o0O0o0(1);
        } else {
            query.oOoO0o0oOo0oO0Oo(1, key);
        }
        this.database.oOo0oOo0Oo0oO0Oo();
        Cursor queryResult = oOo0oOo0Oo0oO0Oo_2.oOoOoOoOoOoOoO0o(this.database, query);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int keyIndex = oOoOoOoOoOoOoO0o_2.oOoOoOoOoOoOoO0o(queryResult, "key");
            int searchableIndex = oOoOoOoOoOoOoO0o_2.oOoOoOoOoOoOoO0o(queryResult, "searchable");
            int changeableIndex = oOoOoOoOoOoOoO0o_2.oOoOoOoOoOoOoO0o(queryResult, "changeable");
            Integer changeable = null;
            ConfigData item = null;
            // Only the first matching row is read. Any further rows are ignored.
            if (queryResult.moveToFirst()) {
                ConfigData site = new ConfigData();
                String keyValue = queryResult.isNull(keyIndex) ? null : queryResult.getString(keyIndex);
                site.setKey(keyValue);
                // A NULL cell stays null instead of being read as a number.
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
            queryResult.close();
            query.OoOoO0O0o0oOoO0O();
        }
    }
}
