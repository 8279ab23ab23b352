/*
 * Checks KeyedCell.isSameAs by building a reference cell and then cells that each differ from it
 * in one field. The helper gives every cell the key "k" and a Filter made from its position, so
 * only the listed arguments vary between cells.
 */
package app.media.base;

import static org.junit.Assert.*;

import core.Owner;
import filters.Filter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyedCellTest {

    private static KeyedCell cell(Owner owner, String title, int position, boolean visible, String label, boolean flagged) {
        return new KeyedCell("k", title, visible, owner, position, label, flagged, new Filter(position));
    }

    @Test
    public void isSameAsComparesOwnerIdPositionVisibilityLabelAndFlag() {
        KeyedCell a = cell(new Owner(7), "one", 2, true, "en", false);
        // The title differs here and the cells still match, so the title plays no part in the
        // comparison.
        assertTrue(a.isSameAs(cell(new Owner(7), "two", 2, true, "en", false)));
        assertFalse(a.isSameAs(cell(new Owner(8), "one", 2, true, "en", false)));
        assertFalse(a.isSameAs(cell(new Owner(7), "one", 3, true, "en", false)));
        assertFalse(a.isSameAs(cell(new Owner(7), "one", 2, false, "en", false)));
        assertFalse(a.isSameAs(cell(new Owner(7), "one", 2, true, "de", false)));
        assertFalse(a.isSameAs(cell(new Owner(7), "one", 2, true, "en", true)));
        // A cell with a null owner matches nothing, not even itself.
        KeyedCell orphan = cell(null, "one", 2, true, "en", false);
        assertFalse(orphan.isSameAs(orphan));
    }
}
