/*
 * TaskRunner takes a target and an integer code and, when run, performs the action that the code
 * selects for that target type. The actions checked here include selecting or scrolling to a
 * position in grids and lists, and focusing an option grid. Others mark a presenter busy, settle a
 * side sheet state, tick a clock and show a toast. Targets that read the catalog singleton or the
 * session preference have those primed before they run.
 */
package app.ui.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import adapter.ResultsHolder;
import catalog.ItemCatalog;
import dialog.GridSelector;
import host.GridHost;
import model.Entry;
import model.Option;
import util.ClockTicker;
import widget.PageListView;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * Records the last scrollTo position instead of scrolling, so the chosen index can be
     * asserted.
     */
    static class Recycler extends CustomRecyclerView {
        int to = -1;

        Recycler(Context context) {
            super(context);
        }

        @Override
        public void scrollTo(int position) {
            to = position;
        }
    }

    @Test
    public void scrollsAndSelects() {
        Context context = App.context;
        CustomVerticalGridView grid = new CustomVerticalGridView(context);
        // Code 0 moves the grid selection to the position carried by the request, which is 4.
        new TaskRunner(new CacheLoader(new CacheLoader.Holder(grid), new CacheLoader.Request(4)), 0).run();
        assertEquals(4, grid.selectedPosition);
        GridSelector selector = new GridSelector(null, null);
        selector.items.addAll(Arrays.asList(new Option("a", false), new Option("b", true), new Option("c", true)));
        VerticalGridView options = new VerticalGridView(context);
        options.setFocusable(true);
        options.setFocusableInTouchMode(true);
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(options);
        selector.holder = new GridSelector.Holder(options);
        // Code 1 selects the first activated option (b at index 1) and focuses the grid after a
        // delay that the 300 ms idle covers.
        new TaskRunner(selector, 1).run();
        assertEquals(1, options.selectedPosition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(options.isFocused());

        Recycler list = new Recycler(context);
        ItemCatalog.Holder.INSTANCE.items.addAll(Arrays.asList("x", "y", "z"));
        ItemCatalog.Holder.INSTANCE.current = "z";
        // Code 2 scrolls to the index of the current catalog item; z is at index 2.
        new TaskRunner(new CatalogHolder(new ListHolder(list)), 2).run();
        assertEquals(2, list.to);
        setting.Prefs.put("session", 3);
        // Code 3 scrolls to the position saved in the session preference.
        new TaskRunner(new SessionHolder(new ListHolder(list)), 3).run();
        assertEquals(3, list.to);
        ResultsHolder results = new ResultsHolder();
        results.items.addAll(Arrays.asList(new Entry("a", false), new Entry("b", true), new Entry("c", true)));
        // Code 4 scrolls to the first activated entry, b at index 1.
        new TaskRunner(new GroupHolder(new GroupHolder.Binding(list), results), 4).run();
        assertEquals(1, list.to);
        results.items.clear();
        // With no entries, code 4 falls back to position 0.
        new TaskRunner(new GroupHolder(new GroupHolder.Binding(list), results), 4).run();
        assertEquals(0, list.to);
        grid.setSelectedPosition(3);
        // Code 5 resets the grid selection from 3 to 0.
        new TaskRunner(new GridHost(new GridHost.Binding(grid)), 5).run();
        assertEquals(0, grid.selectedPosition);

        ListView view = new ListView(context);
        String[] rows = new String[100];
        Arrays.fill(rows, "row");
        view.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        // The list is attached to an activity so that it is laid out and can report visible
        // positions.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(view);
        PageListView page = new PageListView(view);
        page.position = 50;
        // Code 13 scrolls the page to its stored position, 50.
        new TaskRunner(page, 13).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, view.getFirstVisiblePosition());
        // The listener, run with code 10, returns the list to the top.
        new TaskRunner(new PageListView.Listener(page), 10).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getFirstVisiblePosition());

        presenter.TitlePresenter presenter = new presenter.TitlePresenter();
        // Code 12 marks the presenter busy.
        new TaskRunner(presenter, 12).run();
        assertTrue(presenter.busy);
        SideSheetBehavior behavior = new SideSheetBehavior();
        SideSheetBehavior.StateSettlingTracker step = new SideSheetBehavior.StateSettlingTracker(behavior);
        step.targetState = 3;
        behavior.state = 2;
        // Code 11 moves the behavior from state 2 to the tracker's target state, 3.
        new TaskRunner(step, 11).run();
        assertEquals(3, behavior.state);
    }

    @Test
    public void clockAndToast() {
        ClockTicker clock = new ClockTicker("yyyy");
        TextView a = new TextView(App.context), b = new TextView(App.context);
        // A null entry in the view list must not stop the other views from being updated.
        clock.views.addAll(Arrays.asList(a, null, b));
        int[] ticks = {0};
        clock.listener = () -> ticks[0]++;
        // Code 6 writes the formatted current time into each view and calls the listener once.
        new TaskRunner(new ClockTicker.Tick(clock), 6).run();
        assertEquals(1, ticks[0]);
        assertEquals(clock.formatter.format(new java.util.Date()), a.getText().toString());
        assertEquals(a.getText().toString(), b.getText().toString());
        // Code 8, given a count string, shows the count in an ads-removed toast.
        new TaskRunner("12", 8).run();
        assertEquals("12 ads removed", ShadowToast.getTextOfLatestToast());
    }
}
