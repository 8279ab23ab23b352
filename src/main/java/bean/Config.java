/*
 * Gets a stored config by url and type, and by name too when asked, through the database's
 * ConfigDao. When none is stored, it inserts one built from the arguments and takes the returned
 * row id. update writes this config through the DAO's insert.
 */
package bean;

import GridItems.ProgressData;

import app.db.dao.ConfigDao;

import com.fongmi.android.tv.db.AppDatabase;

/**
 * A stored source address of a type; find gives the stored one, storing it first when missing.
 */
public class Config extends ProgressData {

    public static Config find(String url, int type) {
        return of(dao().find(url, type), url, null, type);
    }

    public static Config findWithName(String url, String name, int type) {
        return of(dao().find(url, name, type), url, name, type);
    }

    public void update() {
        dao().insert(this);
    }

    /**
     * A stored row gives its url, name and id; otherwise the given url and name are used and the
     * config is inserted first to get its id. The type is always the requested one.
     */
    private static Config of(ProgressData row, String url, String name, int type) {
        Config config = new Config();
        config.setUrl(row == null ? url : row.getUrl());
        config.setName(row == null ? name : row.getName());
        config.setType(type);
        config.setId(row == null ? dao().insertAndReturnId(config).intValue() : row.getId());
        return config;
    }

    private static ConfigDao dao() {
        return AppDatabase.get().getConfigDao();
    }
}
