/*
 * Exercises RecordEntity against a real AppDatabase under Robolectric. It covers parsing a JSON
 * list and splitting its key, the failure on a key with no suffix, and saving. It also covers
 * mergeGroupIds, which must move records to the ids resolve gives their groups, leave no stored
 * record for an unmatched cid, and post one update event.
 */
package GridItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fongmi.android.tv.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.dao.RecordDao;
import bus.Dispatcher;
import event.UpdateEvent;

@RunWith(RobolectricTestRunner.class)
public class RecordEntityTest {

    @Test
    public void parsesListAndSplitsKey() {
        // The key splits at "@@@", so "site@@@42" gives prefix "site" and suffix "42".
        List<RecordEntity> items = RecordEntity.parseList("[{\"cid\":3,\"key\":\"site@@@42\",\"vodName\":\"A\"}]");
        assertEquals(1, items.size());
        assertEquals(3, items.get(0).getCid());
        assertEquals("site", items.get(0).getKeyPrefix());
        assertEquals("42", items.get(0).getKeySuffix());
        // Both null and empty input must give an empty list instead of throwing.
        assertTrue(RecordEntity.parseList(null).isEmpty());
        assertTrue(RecordEntity.parseList("").isEmpty());
    }

    /**
     * A key ending in the separator has no suffix part, and getKeySuffix is expected to throw
     * ArrayIndexOutOfBoundsException rather than return an empty string.
     */
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void keySuffixNeedsSeparator() {
        RecordEntity item = new RecordEntity();
        item.setKey("abc@@@");
        item.getKeySuffix();
    }

    @Test
    public void saveStoresRecord() {
        RecordDao dao = AppDatabase.get().getRecordDao();
        RecordEntity item = RecordEntity.parseList("[{\"cid\":1,\"key\":\"s@@@1\"}]").get(0);
        // save must return the same record, and the DAO must then find it by its full key.
        assertEquals(item, item.save());
        assertEquals(1, dao.findByName("s@@@1").getCid());
    }

    @Test
    public void mergeMovesMatchingRecordsAndPostsOnce() {
        AppDatabase database = AppDatabase.get();
        ProgressData group = new ProgressData();
        group.setUrl("http://host/live.json");
        group.setType(1);
        // Each group is inserted first so it carries a real database id that a record's cid can
        // point at.
        group.setId(database.getConfigDao().insertAndReturnId(group).intValue());
        ProgressData other = new ProgressData();
        other.setUrl("http://host/other.json");
        other.setType(1);
        other.setId(database.getConfigDao().insertAndReturnId(other).intValue());
        // Three records: one for each stored group, and one with cid 99, which matches neither.
        List<RecordEntity> items = RecordEntity.parseList("[{\"cid\":" + group.getId() + ",\"key\":\"a@@@1\"},{\"cid\":" + other.getId()
                + ",\"key\":\"b@@@2\"},{\"cid\":99,\"key\":\"c@@@3\"}]");
        List<Object> events = new ArrayList<>();
        Dispatcher.Subscriber subscriber = events::add;
        // The subscriber is registered around the merge only, and the finally unregisters it even
        // if the merge throws, so no stray subscriber outlives the test.
        Dispatcher.instance().register(subscriber);
        try {
            RecordEntity.mergeGroupIds(Arrays.asList(group, other), items);
        } finally {
            Dispatcher.instance().unregister(subscriber);
        }
        // resolve(group, 0) must give the group under a new id, and the record that pointed at the
        // old id must now carry the new one.
        int moved = ProgressData.resolve(group, 0).getId();
        assertTrue(moved != group.getId());
        assertEquals(moved, database.getRecordDao().findByName("a@@@1").getCid());
        assertEquals(ProgressData.resolve(other, 0).getId(), database.getRecordDao().findByName("b@@@2").getCid());
        assertNull(database.getRecordDao().findByName("c@@@3"));
        // The whole merge posts a single UpdateEvent of type 5, not one per moved record.
        assertEquals(1, events.size());
        assertEquals(5, ((UpdateEvent) events.get(0)).type);
    }
}
