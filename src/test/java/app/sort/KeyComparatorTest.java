/*
 * Checks each KeyComparator constant against the element type it sorts, using the sign of compare
 * so that only the order matters. The cases cover ties that fall back to later keys, negative
 * values, NaN and negative zero, and a score-then-names order.
 */
package app.sort;

import static org.junit.Assert.*;

import androidx.media3.ui.TrackList.Track;
import app.util.ProcessingUtils.Ranked;
import cue.Cue;
import grouping.Group;
import marker.Marker;
import timeline.Timeline.Span;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyComparatorTest {

    private static Track t(int score, String first, String second) {
        return new Track(score, first, second);
    }

    private static int sign(KeyComparator c, Object a, Object b) {
        return Integer.signum(c.compare(a, b));
    }

    @Test
    public void everyKindOrdersItsOwnType() {
        // The number decides first, so marker 1 comes before marker 2 even though its text "z"
        // sorts after "a".
        assertEquals(-1, sign(KeyComparator.BY_PRIMARY_KEY, new Marker(1, "z"), new Marker(2, "a")));
        // With equal numbers, the text decides: "b" sorts after "a".
        assertEquals(1, sign(KeyComparator.BY_PRIMARY_KEY, new Marker(2, "b"), new Marker(2, "a")));
        assertEquals(1, sign(KeyComparator.BY_SECONDARY_KEY, new Group.Entry(new Group(3)), new Group.Entry(new Group(1))));
        List<Integer> values = new ArrayList<>(Arrays.asList(7, -1, 3, -1));
        // BY_INDEX sorts integers in ascending order and keeps the duplicate -1 values.
        values.sort(KeyComparator.BY_INDEX);
        assertEquals(Arrays.asList(-1, -1, 3, 7), values);
        // The low item has the smaller float but the larger second value, 5 against 1.
        Ranked low = new Ranked(1f, 5), high = new Ranked(2f, 1);
        assertEquals(-1, sign(KeyComparator.BY_FLOAT_VALUE, low, high));
        // By range and by text the low item sorts after the high one, the reverse of the float
        // order.
        assertEquals(1, sign(KeyComparator.BY_RANGE, low, high));
        assertEquals(1, sign(KeyComparator.BY_TEXT, low, high));
        // NaN sorts after 1, and -0 sorts before 0, as Float.compare orders them.
        assertEquals(1, sign(KeyComparator.BY_TIMESTAMP, new Cue.Entry(Float.NaN), new Cue.Entry(1f)));
        assertEquals(-1, sign(KeyComparator.BY_TIMESTAMP, new Cue.Entry(-0f), new Cue.Entry(0f)));
        // The first values are both 5, so 3 against 7 decides; 9 against 1 is never reached.
        assertEquals(-1, sign(KeyComparator.BY_DURATION, new Span(5, 3, 9), new Span(5, 7, 1)));
        // With the first two values equal, the third value decides: 8 comes before 9.
        assertEquals(-1, sign(KeyComparator.BY_DURATION, new Span(5, 3, 8), new Span(5, 3, 9)));
        // Higher score first, then the two names.
        assertEquals(-1, sign(KeyComparator.BY_CUSTOM, t(10, "b", "b"), t(5, "a", "a")));
        // With equal scores, the first name decides, "a" before "b", whatever the second names
        // are.
        assertEquals(-1, sign(KeyComparator.BY_CUSTOM, t(5, "a", "z"), t(5, "b", "a")));
        // Only when the first names also match does the second name decide: "z" after "y".
        assertEquals(1, sign(KeyComparator.BY_CUSTOM, t(5, "a", "z"), t(5, "a", "y")));
    }
}
