package GridItems;

import com.fongmi.android.tv.db.AppDatabase;

import app.db.dao.ConfigDao;

/**
 * A row of table Config: a source url of a type (0 vod, 1 live, ...) under an id records point at.
 */
public class ProgressData {

    private int id;
    private String url;
    private String name;
    private int type;

    // The stored config of the given type with the group's url, stored now when there is none.
    public static ProgressData resolve(ProgressData group, int type) {
        ConfigDao dao = AppDatabase.get().getConfigDao();
        // The lookup uses url and type together, so one url under another type gets its own row
        // and id.
        ProgressData item = dao.find(group.getUrl(), type);
        if (item != null) return item;
        item = new ProgressData();
        item.setUrl(group.getUrl());
        item.setName(group.getName());
        item.setType(type);
        // The id comes from the insert, so the returned item always carries a stored id. The name
        // is copied from the group.
        item.setId(dao.insertAndReturnId(item).intValue());
        return item;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
