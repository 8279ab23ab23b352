/*
 * Implements the DAO for the Live table over a Database, mapping LiveEntity rows keyed by name and
 * storing boot and pass as 0/1 integers. Every write runs inside begin, mark-successful and end
 * transaction calls, and the end call sits in a finally so it runs even when the write throws.
 * insertAndReturnId goes through an INSERT OR IGNORE adapter and returns its id. insert goes
 * through an UPDATE OR REPLACE adapter matched by name. findByName reads the first matching row
 * through an acquired bound query that is released afterwards.
 */
package app.db.dao;

import GridItems.LiveEntity;

import android.database.Cursor;

import dbutil.CursorColumns;
import dbutil.QueryRunner;

import sqlite.Statement;

import storage.BoundQuery;
import storage.Database;
import storage.EntityAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveDao extends LiveDaoBase {

    private final Database database;

    private final LiveInsertOrIgnore insertAdapter;

    private final LiveUpdateOrReplace updateAdapter;

    // Builds the adapters once, all sharing the same Database, so each write reuses their prepared
    // query text.
    public LiveDao(final Database db) {
        super();
        this.database = db;
        this.insertAdapter = new LiveInsertOrIgnore(db);
        this.updateAdapter = new LiveUpdateOrReplace(db);
        new LiveUpdateOrAbort(db);
    }

    // Casts to LiveEntity, so any other type throws ClassCastException before a transaction opens.
    // setTransactionSuccessful is reached only if super.update returns normally, and
    // endTransaction runs either way.
    @Override
    public void update(final Object entity) {
        LiveEntity live = (LiveEntity) entity;
        this.database.beginTransaction();
        try {
            super.update(live);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // The id comes from the INSERT OR IGNORE adapter. It is captured inside the try, and the
    // finally ends the transaction before the value reaches the caller.
    @Override
    public Long insertAndReturnId(final Object entity) {
        LiveEntity live = (LiveEntity) entity;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Long id = this.insertAdapter.insertAndReturnId(live);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    // Hands the entity to the UPDATE OR REPLACE adapter, whose WHERE clause uses the entity's own
    // name, so it writes only to a row that already has that name.
    @Override
    public void insert(final Object entity) {
        LiveEntity live = (LiveEntity) entity;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(live);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns null when no row matches, and reads only the first row even if several share the
    // name. A null name binds NULL, and in SQL `name = NULL` is never true, so that case also
    // returns null.
    @Override
    public LiveEntity findByName(final String name) {
        final BoundQuery query = BoundQuery.acquire("SELECT * FROM Live WHERE name = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = QueryRunner.query(this.database, query);
        try {
            // Column indices are looked up by name, so the row maps correctly whatever column
            // order SELECT * yields.
            final int nameIndex = CursorColumns.indexOf(cursor, "name");
            final int bootIndex = CursorColumns.indexOf(cursor, "boot");
            final int passIndex = CursorColumns.indexOf(cursor, "pass");
            LiveEntity result = null;
            if (cursor.moveToFirst()) {
                LiveEntity live = new LiveEntity();
                live.setName(!cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null);
                // Any nonzero stored value reads as true, which matches the 0 or 1 the adapters
                // write.
                live.setBoot(cursor.getInt(bootIndex) != 0);
                live.setPass(cursor.getInt(passIndex) != 0);
                result = live;
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query in the finally covers the no-row path,
            // the found path and any exception thrown while reading.
            cursor.close();
            query.release();
        }
    }

    // Binds name, boot and pass to positions 1 to 3 in createQuery's column order. Under OR
    // IGNORE, SQLite skips a row that breaks a constraint instead of raising an error.
    static final class LiveInsertOrIgnore extends EntityAdapter {
        LiveInsertOrIgnore(final Database db) {
            super(db, 1);
        }

        @Override
        public void bind(final Statement statement, final Object entity) {
            LiveEntity liveEntity = (LiveEntity) entity;
            if (liveEntity.getName() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, liveEntity.getName());
            }
            statement.bindLong(2, (long) (liveEntity.isBoot() ? 1 : 0));
            statement.bindLong(3, (long) (liveEntity.isPass() ? 1 : 0));
        }

        @Override
        public String createQuery() {
            return "INSERT OR IGNORE INTO `Live` (`name`,`boot`,`pass`) VALUES (?,?,?)";
        }
    }

    // Binds the name twice. Position 4 fills WHERE name = ?, so the SET writes that same name
    // back, and boot and pass are the values that change. For example, the entity ("a", true,
    // false) sets boot=1 and pass=0 on the row named "a".
    static final class LiveUpdateOrReplace extends EntityAdapter {
        LiveUpdateOrReplace(final Database db) {
            super(db, 0);
        }

        @Override
        public void bind(final Statement statement, final Object entity) {
            LiveEntity liveEntity = (LiveEntity) entity;
            if (liveEntity.getName() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, liveEntity.getName());
            }
            statement.bindLong(2, (long) (liveEntity.isBoot() ? 1 : 0));
            statement.bindLong(3, (long) (liveEntity.isPass() ? 1 : 0));
            if (liveEntity.getName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, liveEntity.getName());
            }
        }

        @Override
        public String createQuery() {
            return "UPDATE OR REPLACE `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
        }
    }

    // Uses the same four bindings as LiveUpdateOrReplace, but OR ABORT makes a constraint conflict
    // fail the statement and undo its changes.
    static final class LiveUpdateOrAbort extends EntityAdapter {
        LiveUpdateOrAbort(final Database db) {
            super(db, 0);
        }

        @Override
        public void bind(final Statement statement, final Object entity) {
            LiveEntity liveEntity = (LiveEntity) entity;
            if (liveEntity.getName() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, liveEntity.getName());
            }
            statement.bindLong(2, (long) (liveEntity.isBoot() ? 1 : 0));
            statement.bindLong(3, (long) (liveEntity.isPass() ? 1 : 0));
            if (liveEntity.getName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, liveEntity.getName());
            }
        }

        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `Live` SET `name` = ?,`boot` = ?,`pass` = ? WHERE `name` = ?";
        }
    }
}
