/*
 * Stores a history record that is parsed from JSON and written through the app database's record
 * DAO. The key joins two parts with "@@@", which getKeyPrefix and getKeySuffix split apart.
 * mergeGroupIds moves records from a group's id to the id that ProgressData.resolve gives for that
 * group. It updates each moved record and posts one update event after the loop.
 */
package GridItems;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class RecordEntity {
    @SerializedName("cid")
    private int cid;
    @SerializedName("siteName")
    private String siteName;
    @SerializedName("vodName")
    private String vodName;
    @SerializedName("vodPic")
    private String vodPic;
    @SerializedName("key")
    private String key;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("type")
    private int type;

    public static List<RecordEntity> parseList(String json) {
        Type type = new TypeToken<List<RecordEntity>>() {}.getType();
        List<RecordEntity> items = App.instance.gson.fromJson(json, type);
        // A JSON null input makes Gson return null, so an empty list is returned in its place.
        return items == null ? Collections.emptyList() : items;
    }

    public static void mergeGroupIds(List<ProgressData> groupData, List<RecordEntity> items) {
        for (RecordEntity item : items) {
            for (ProgressData group : groupData) {
                // Records whose cid matches no group id are left unchanged and are not written.
                if (item.cid != group.getId()) continue;
                
                // The id that resolve returns for the matching group at index 0 becomes the
                // record's new cid.
                item.cid = ProgressData.resolve(group, 0).getId();
                AppDatabase.get().getRecordDao().update(item);
                // The loop stops at the first matching group, so a record is remapped at most once
                // even if several groups share its id.
                break;
            }
        }
        // The event is posted once after all records, even when the list is empty or nothing
        // matched.
        bus.Dispatcher.instance().post(
            new event.UpdateEvent(5)
        );
    }

    /** Deletes the stored history of one config. */
    public static void deleteAll(int cid) {
        AppDatabase.get().getRecordDao().deleteByPass(cid);
    }

    public RecordEntity save() {
        AppDatabase.get().getRecordDao().update(this);
        return this;
    }

    public String getKeyPrefix() {
        // For key "a@@@b" this gives "a", and a key without the separator comes back whole.
        return key.split("@@@")[0];
    }

    public String getKeySuffix() {
        // For "a@@@b" this gives "b". The key must contain the separator, since a single part
        // makes index 1 throw ArrayIndexOutOfBoundsException.
        return key.split("@@@")[1];
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getKey() {
        return key;
    }

    public String getVodName() {
        return vodName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
