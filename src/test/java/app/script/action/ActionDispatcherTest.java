/*
 * Tests ActionDispatcher, whose third constructor argument selects the behaviour that create,
 * invoke, onDataChanged and run carry out. The create tests check the entry objects built for each
 * media item. The invoke test uses a proxy ScriptHost to record which host callbacks each type
 * fires and in what order. The other tests check that an activity's group is reloaded and that a
 * Rhino script runs in the given context with the given arguments.
 */
package app.script.action;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fongmi.android.tv.ui.activity.SettingActivity;

import media.Item;
import media.Request;
import selection.TrackPicker;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    /**
     * Builds a type 8 dispatcher with the int array {0, 7}. Every entry it creates must carry
     * segment 7, and the helper collects each entry's withinLimit flag in item order.
     */
    private static List<Boolean> marks(TrackPicker.Layout layout, Request request) {
        List<Boolean> marks = new ArrayList<>();
        for (Object entry : new ActionDispatcher(layout, new int[]{0, 7}, 8).create(1, request, new int[request.length])) {
            assertEquals(7, ((TrackPicker.SizedEntry) entry).segment);
            marks.add(((TrackPicker.SizedEntry) entry).withinLimit);
        }
        return marks;
    }

    @Test
    public void createMarksItemsWithinSmallestSizeFillingViewport() {
        Request request = new Request(new Item(1920, 1080), new Item(1280, 720), new Item(1254, 705),
                new Item(1253, 705), new Item(-1, -1), new Item(1300, 740));
        TrackPicker.Layout layout = new TrackPicker.Layout();
        layout.viewportWidth = 1280;
        layout.viewportHeight = 800;
        // 1254x705 is the smallest item within 2% of the 1280x720 box; larger and unknown ones are out.
        assertEquals(List.of(false, false, true, true, false, false), marks(layout, request));
        // A portrait item is measured against the swapped viewport only when rotation may change.
        Request portrait = new Request(new Item(450, 800), new Item(720, 1280));
        assertEquals(List.of(true, true), marks(layout, portrait));
        layout.orientationMayChange = false;
        // Once rotation is ruled out, 720x1280 no longer fits the unrotated viewport, while
        // 450x800 still does.
        assertEquals(List.of(true, false), marks(layout, portrait));
        // An unbounded viewport leaves every item within the limit.
        assertEquals(List.of(true, true, true, true, true, true), marks(new TrackPicker.Layout(), request));
    }

    @Test
    public void createTagsEachItemWithTheId() {
        Request request = new Request(new Item(1, 1), new Item(2, 2), new Item(3, 3), new Item(4, 4), new Item(5, 5));
        // A type 3 dispatcher built with "en" must produce one tagged entry for each of the five
        // items.
        List entries = new ActionDispatcher(new TrackPicker.Layout(), "en", 3).create(2, request, new int[]{4, 4, 3, 4, 0});
        assertEquals(5, entries.size());
        for (int i = 0; i < 5; i++) {
            TrackPicker.TaggedEntry entry = (TrackPicker.TaggedEntry) entries.get(i);
            assertEquals("en", entry.id);
            assertSame(request.items[i], entry.item);
        }
        // The third support value, 3, is copied onto the third entry.
        assertEquals(3, ((TrackPicker.TaggedEntry) entries.get(2)).support);
        // The returned list cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> entries.add(null));
    }

    @Test
    public void invokeCallsTheHostInOrder() {
        List<String> calls = new ArrayList<>();
        // The proxy logs each called method's name followed by its argument count.
        ScriptHost host = (ScriptHost) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ScriptHost.class}, (proxy, method, args) -> calls.add(method.getName() + (args == null ? 0 : args.length)));
        // Types 0 to 7 give eight dispatchers, but nine calls are expected, so one of the types
        // makes two host calls.
        for (int type = 0; type <= 7; type++) new ActionDispatcher(null, null, type).invoke(host);
        assertEquals(List.of("onSlot2", "onLoaded0", "onRemoved0", "onRestored0", "onReleased0", "onSegment2",
                "onMessage2", "onStats2", "onStatsReported0"), calls);
    }

    @Test
    public void onDataChangedReloadsTheGroup() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        model.GridItems group = new model.GridItems();
        // For this type, onDataChanged stores the given group on the activity.
        new ActionDispatcher(activity, group, 0).onDataChanged(false, null, null);
        assertSame(group, activity.group);
    }

    @Test
    public void runExecutesTheScriptInTheGivenContext() {
        Context cx = new Context();
        Object[] seen = new Object[2];
        // The script lambda records the context it is run with and the "arguments" value found in
        // its scope.
        new ActionDispatcher(new String[]{"a", "b"}, (org.mozilla.javascript.Script) (c, scope) -> {
            seen[0] = c;
            seen[1] = scope.get("arguments");
            return null;
        }, 0).run(cx);
        assertSame(cx, seen[0]);
        assertEquals(List.of("a", "b"), seen[1]);
    }
}
