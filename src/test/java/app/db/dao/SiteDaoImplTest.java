/*
 * Checks site config rows keyed by key. insertAndReturnId keeps the first row and returns -1 for a
 * duplicate, insert and update rewrite the row, and openLiveDao looks a row up by key, giving null
 * for an unknown or null key. The nullable Integer flags are stored exactly as given, null
 * included.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import GridItems.ConfigData;

import com.fongmi.android.tv.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteDaoImplTest {

    private static ConfigData site(String key, Integer searchable, Integer changeable) {
        ConfigData site = new ConfigData();
        site.setKey(key);
        site.setSearchable(searchable);
        site.setChangeable(changeable);
        return site;
    }

    @Test
    public void storesFlagsByKey() {
        DaoProvider dao = AppDatabase.get().getSiteDao();
        dao.insertAndReturnId(site("a", 1, null));
        // The duplicate's 0 and 0 are dropped, so the stored row keeps searchable 1 and a null
        // changeable.
        assertEquals(-1L, (long) dao.insertAndReturnId(site("a", 0, 0)));
        ConfigData stored = dao.openLiveDao("a");
        assertEquals(Integer.valueOf(1), stored.getSearchable());
        assertNull(stored.getChangeable());

        // insert replaces the row, so both flags now come from this call.
        dao.insert(site("a", 0, 1));
        stored = dao.openLiveDao("a");
        assertEquals(Integer.valueOf(0), stored.getSearchable());
        assertEquals(Integer.valueOf(1), stored.getChangeable());

        assertNull(dao.openLiveDao("b"));
        assertNull(dao.openLiveDao(null));
    }

    @Test
    public void updateStoresNewAndRewritesExisting() {
        DaoProvider dao = AppDatabase.get().getSiteDao();
        // Update on a key not yet stored still stores it; the second call then replaces both
        // flags, setting searchable back to null.
        dao.update(site("c", 1, 1));
        dao.update(site("c", null, 0));
        ConfigData stored = dao.openLiveDao("c");
        assertNull(stored.getSearchable());
        assertEquals(Integer.valueOf(0), stored.getChangeable());
    }
}
