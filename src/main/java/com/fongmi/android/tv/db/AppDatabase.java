/*
 * Opens the app's SQLite file through a private helper and builds one DAO of each kind over this
 * database. get hands out a single shared instance and rebuilds it, with new DAOs, whenever
 * App.instance is no longer the app it was made for. The helper creates the Site, Live, Record and
 * Config tables the first time the file is made.
 */
package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fongmi.android.tv.App;

import app.db.dao.ConfigDao;
import app.db.dao.DaoProvider;
import app.db.dao.LiveDao;
import app.db.dao.LiveDaoBase;
import app.db.dao.RecordDao;
import app.db.dao.RecordDaoImpl;
import app.db.dao.SiteDaoImpl;

import storage.Database;

/**
 * The app's one SQLite database and its DAOs.
 */
public final class AppDatabase extends Database {

    private static AppDatabase instance;

    private final App app;
    private final DaoProvider siteDao;
    private final LiveDaoBase liveDao;
    private final RecordDao recordDao;
    private final ConfigDao configDao;

    /**
     * Each DAO receives this database object, so all four work through the same helper.
     */
    private AppDatabase(App app) {
        super(new Helper(app));
        this.app = app;
        this.siteDao = new SiteDaoImpl(this);
        this.liveDao = new LiveDao(this);
        this.recordDao = new RecordDaoImpl(this);
        this.configDao = new ConfigDao(this);
    }

    // One database per application instance.
    public static synchronized AppDatabase get() {
        // The check compares by identity. A different App object gets a fresh database and DAOs,
        // and the synchronized method keeps two threads from both building one at the same moment.
        if (instance == null || instance.app != App.instance) instance = new AppDatabase(App.instance);
        return instance;
    }

    public DaoProvider getSiteDao() {
        return siteDao;
    }

    public LiveDaoBase getLiveDao() {
        return liveDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // Uses the file name app.db, the default cursor factory and schema version 1. Raising
            // that number makes SQLiteOpenHelper call onUpgrade on an existing file instead of
            // onCreate.
            super(context, "app.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when app.db does not exist yet. Site and Record rows are keyed by key and
            // Live rows by name, while Config rows get an autoincrement id.
            db.execSQL("CREATE TABLE `Site` (`key` TEXT NOT NULL PRIMARY KEY, `searchable` INTEGER, `changeable` INTEGER)");
            db.execSQL("CREATE TABLE `Live` (`name` TEXT NOT NULL PRIMARY KEY, `boot` INTEGER NOT NULL, `pass` INTEGER NOT NULL)");
            // cid is NOT NULL; HistoryActivity shows only the records whose cid equals the current
            // config id.
            db.execSQL("CREATE TABLE `Record` (`key` TEXT NOT NULL PRIMARY KEY, `cid` INTEGER NOT NULL, `siteName` TEXT, `vodName` TEXT, `vodPic` TEXT, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `name` TEXT, `type` INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
