/*
 * CalendarStyleHolder has two constructors that fill the same loosely typed fields in different
 * ways. From a themed context it reads calendar day, year and further item styles plus a paint.
 * From a set of views it holds the search screen's layout parts. The test checks both uses, and
 * checks that a theme without the calendar styles is rejected.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import c.x.b.R;

import com.fongmi.android.tv.ui.custom.CustomMic;
import com.fongmi.android.tv.ui.custom.CustomSearchView;
import com.google.android.material.datepicker.CalendarItemStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarStyleHolderTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void readsCalendarStylesFromTheThemeOrHoldsTheSearchViews() {
        // AppTheme supplies the day and year styles; the fields are cast because they can hold
        // either a style or a view.
        CalendarStyleHolder styles = new CalendarStyleHolder(new ContextThemeWrapper(app, R.style.AppTheme));
        assertEquals(R.style.CalendarDayStyle, ((CalendarItemStyle) styles.root).styleResId);
        assertEquals(0xff0000ff, ((CalendarItemStyle) styles.root).textColor.getDefaultColor());
        assertEquals(R.style.CalendarYearStyle, ((CalendarItemStyle) styles.firstList).styleResId);
        // The third item style reports no style resource of its own, so styleResId is 0.
        assertEquals(0, ((CalendarItemStyle) styles.searchView).styleResId);
        assertEquals(0x3300ff00, ((Paint) styles.micOrPaint).getColor());

        LinearLayout root = new LinearLayout(app);
        RecyclerView first = new RecyclerView(app);
        CustomMic mic = new CustomMic(app);
        // The view constructor takes eight views; only root, the first list and the mic are
        // checked here.
        CalendarStyleHolder views = new CalendarStyleHolder(root, new TextView(app), first,
                new CustomSearchView(app), mic, new LinearLayout(app), new RecyclerView(app), new RecyclerView(app));
        assertSame(root, views.getRoot());
        assertSame(first, views.firstList);
        assertSame(mic, views.micOrPaint);
    }

    @Test
    public void themeWithoutCalendarStyleIsRejected() {
        Context plain = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light);
        // A stock Material theme lacks the calendar styles, so construction throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CalendarStyleHolder(plain));
    }
}
