/*
 * Maps ProgressData to rows of table Config using the writable handle of the Database. values
 * builds the columns, insertAndReturnId adds a row, insert rewrites the row that has the item's
 * id, and find turns the first matching row into a new ProgressData. ProgressData.resolve pairs
 * find with insertAndReturnId to reuse an existing row or add one.
 */
package app.db.dao;

import GridItems.ProgressData;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import base.BaseDao;

import storage.Database;

/**
 * Table Config: rows keyed by id (0 means not stored yet), found by url and type.
 */
public final class ConfigDao extends BaseDao {

    private final Database database;

    public ConfigDao(Database database) {
        this.database = database;
    }

    private static ContentValues values(ProgressData item) {
        ContentValues values = new ContentValues();
        // An id of 0 is left out, so the insert carries no id value; a nonzero id is written as it
        // is.
        if (item.getId() != 0) values.put("id", item.getId());
        values.put("url", item.getUrl());
        values.put("name", item.getName());
        values.put("type", item.getType());
        return values;
    }

    @Override
    public Long insertAndReturnId(Object item) {
        // CONFLICT_IGNORE: when the row breaks a constraint nothing is written and SQLite returns
        // -1 instead of the new row id.
        return database.getWritableDatabase().insertWithOnConflict("Config", null, values((ProgressData) item), SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public void insert(Object item) {
        String id = String.valueOf(((ProgressData) item).getId());
        // This is an update on the row whose id matches; if no row has that id, no row is changed
        // and nothing is added.
        database.getWritableDatabase().updateWithOnConflict("Config", values((ProgressData) item), "id = ?", new String[]{id}, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ProgressData find(String url, int type) {
        return find("url = ? AND type = ?", url, String.valueOf(type));
    }

    /**
     * The name must match as well, so a row with the same url and type but another name is not
     * found.
     */
    public ProgressData find(String url, String name, int type) {
        return find("url = ? AND name = ? AND type = ?", url, name, String.valueOf(type));
    }

    public void delete(String url, int type) {
        database.getWritableDatabase().delete("Config", "url = ? AND type = ?", new String[]{url, String.valueOf(type)});
    }

    public void deleteAll(int type) {
        // Removes every row of the type, for example every type 0 (vod) config.
        database.getWritableDatabase().delete("Config", "type = ?", new String[]{String.valueOf(type)});
    }

    private ProgressData find(String where, String... args) {
        // Ordered by id with a limit of "1", so when several rows match, the one with the lowest
        // id is returned; no match gives null. getColumnIndexOrThrow throws if a column is
        // missing.
        try (Cursor cursor = database.getWritableDatabase().query("Config", null, where, args, null, null, "id", "1")) {
            if (!cursor.moveToFirst()) return null;
            ProgressData item = new ProgressData();
            item.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            item.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
            item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
            return item;
        }
    }
}
