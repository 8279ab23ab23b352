/*
 * Implements RecordDao on table Record through direct SQLite calls. Every read goes through query,
 * which maps rows to RecordEntity objects with the newest createTime first. Single lookups take
 * the head of that list, so they return the newest matching row or null. The inherited method
 * names speak of pass, name and boot, and here these map to the columns cid, key and type.
 */
package app.db.dao;

import GridItems.RecordEntity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import storage.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Table Record, keyed by key; pass is the cid, name the key and boot the type.
 */
public final class RecordDaoImpl extends RecordDao {

    private final Database database;

    public RecordDaoImpl(Database database) {
        this.database = database;
    }

    /**
     * Asks the Database for its writable handle on each call; none is kept in a field.
     */
    private SQLiteDatabase db() {
        return database.getWritableDatabase();
    }

    /**
     * Every column is written, key included, so insert sets key to the value it already matches
     * on.
     */
    private static ContentValues values(RecordEntity item) {
        ContentValues values = new ContentValues();
        values.put("key", item.getKey());
        values.put("cid", item.getCid());
        values.put("siteName", item.getSiteName());
        values.put("vodName", item.getVodName());
        values.put("vodPic", item.getVodPic());
        values.put("createTime", item.getCreateTime());
        values.put("type", item.getType());
        return values;
    }

    private List<RecordEntity> query(String where, String... args) {
        List<RecordEntity> items = new ArrayList<>();
        // A null where lists every row; there is no limit, so the whole matching set is read into
        // memory.
        try (Cursor cursor = db().query("Record", null, where, args, null, null, "createTime DESC")) {
            while (cursor.moveToNext()) {
                RecordEntity item = new RecordEntity();
                item.setKey(cursor.getString(cursor.getColumnIndexOrThrow("key")));
                item.setCid(cursor.getInt(cursor.getColumnIndexOrThrow("cid")));
                item.setSiteName(cursor.getString(cursor.getColumnIndexOrThrow("siteName")));
                item.setVodName(cursor.getString(cursor.getColumnIndexOrThrow("vodName")));
                item.setVodPic(cursor.getString(cursor.getColumnIndexOrThrow("vodPic")));
                item.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("createTime")));
                item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                items.add(item);
            }
        }
        return items;
    }

    private static RecordEntity first(List<RecordEntity> items) {
        // An empty result gives null rather than throwing.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public Long insertAndReturnId(Object item) {
        // When the insert breaks a constraint, nothing is written and -1 comes back in place of a
        // row id.
        return db().insertWithOnConflict("Record", null, values((RecordEntity) item), SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public void insert(Object item) {
        RecordEntity record = (RecordEntity) item;
        // Updates the row with the same key; when no row has that key, nothing is written and no
        // row is added.
        db().updateWithOnConflict("Record", values(record), "key = ?", new String[]{record.getKey()}, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public List<RecordEntity> getAll() {
        // getAll and findAll run the same query and return the same list.
        return query(null);
    }

    @Override
    public List<RecordEntity> findAll() {
        return query(null);
    }

    @Override
    public RecordEntity findByPassAndName(int pass, String name) {
        // findByPassAndName(3, "k") runs the query with cid = "3" and key = "k" and returns the
        // newest match.
        return first(query("cid = ? AND key = ?", String.valueOf(pass), name));
    }

    @Override
    public RecordEntity findByName(String name) {
        return first(query("key = ?", name));
    }

    @Override
    public void updateBootByName(int boot, String name) {
        ContentValues values = new ContentValues();
        values.put("type", boot);
        // Only type changes; the other columns of the row are kept.
        db().update("Record", values, "key = ?", new String[]{name});
    }

    @Override
    public void deleteAll() {
        // A null where clause deletes every row of the table.
        db().delete("Record", null, null);
    }

    @Override
    public void deleteByPass(int pass) {
        db().delete("Record", "cid = ?", new String[]{String.valueOf(pass)});
    }

    @Override
    public void deleteByName(String name) {
        db().delete("Record", "key = ?", new String[]{name});
    }

    @Override
    public void delete(int cid, String key) {
        // A row is removed only when both cid and key match.
        db().delete("Record", "cid = ? AND key = ?", new String[]{String.valueOf(cid), key});
    }
}
