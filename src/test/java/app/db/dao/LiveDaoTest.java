/*
 * Checks that live entries are keyed by name. insertAndReturnId leaves an existing row as it was
 * and returns -1, while insert replaces the row, so its boot and pass flags change; a name never
 * stored reads as null.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import GridItems.LiveEntity;

import com.fongmi.android.tv.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDaoTest {

    private static LiveEntity live(String name, boolean boot, boolean pass) {
        LiveEntity live = new LiveEntity();
        live.setName(name);
        live.setBoot(boot);
        live.setPass(pass);
        return live;
    }

    @Test
    public void storesFlagsByName() {
        LiveDaoBase dao = AppDatabase.get().getLiveDao();
        dao.insertAndReturnId(live("tv", true, false));
        // -1 is the id reported when the duplicate insert is ignored, so the first row's flags
        // stay.
        assertEquals(-1L, (long) dao.insertAndReturnId(live("tv", false, true)));
        assertTrue(dao.findByName("tv").isBoot());
        assertFalse(dao.findByName("tv").isPass());

        // A plain insert with the same name overwrites the stored flags.
        dao.insert(live("tv", false, true));
        assertFalse(dao.findByName("tv").isBoot());
        assertTrue(dao.findByName("tv").isPass());

        assertNull(dao.findByName("radio"));
    }
}
