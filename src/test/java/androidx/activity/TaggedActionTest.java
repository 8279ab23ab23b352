/*
 * Drives TaggedAction, which runs a case chosen by an integer against a target object. It covers
 * posted cases, a Room multi-instance client and two activities, with the back-press function
 * exercised alongside. Each case is judged by what it adds to a shared list or changes on its
 * target. The run helper builds and runs one action per call on the test thread.
 */
package androidx.activity;

import static org.junit.Assert.*;

import android.os.RemoteException;

import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.InvalidationTracker;

@RunWith(RobolectricTestRunner.class)
public class TaggedActionTest {

    private static void run(Object obj, int k) {
        new TaggedAction(obj, k).run();
    }

    @Test
    public void postedCasesReachTheirTargets() {
        List<Object> got = new ArrayList<>();
        ComponentActivity.ReportFullyDrawnExecutorImpl drawn = new ComponentActivity.ReportFullyDrawnExecutorImpl();
        drawn.currentRunnable = () -> got.add("drawn");
        run(drawn, 1);
        run(drawn, 1);
        // The reference count releases its resource only at zero and reports going below it.
        refcount.RefCounted counted = new refcount.RefCounted(() -> got.add("released"), 2);
        run(counted, 13);
        // After one of the two references is dropped nothing is released yet, and the second drawn
        // run added nothing.
        assertEquals(List.of("drawn"), got);
        run(counted, 13);
        // A third drop goes below zero and must throw IllegalStateException; "-1" is only the
        // assertion's failure text.
        assertThrows("-1", IllegalStateException.class, () -> run(counted, 13));
        run(new session.Session(() -> got.add("complete")), 22);
        // A Session with no completion callback must take case 22 without throwing.
        run(new session.Session(null), 22);
        run(new events.EventDispatch(got::add, "event"), 26);
        events.EventBus.listeners.add(got::add);
        // got::add joins EventBus.listeners before case 99 runs, and "posted" must then show up in
        // the list.
        run(new events.EventHolder("posted"), 99);
        run(List.of((Runnable) () -> got.add("listed")), 21);
        assertEquals(List.of("drawn", "released", "complete", "event", "posted", "listed"), got);
        // A null target for case 7 is expected to throw NullPointerException rather than be
        // skipped.
        assertThrows(NullPointerException.class, () -> run(null, 7));
        // The back-press lambda hands the press to the dispatcher's fallback.
        new BackPressFunction(new OnBackPressedDispatcher(() -> got.add("back"))).invoke();
        // Index 6 is the entry after the six checked above.
        assertEquals("back", got.get(6));
    }

    @Test
    public void roomClientRegistersThenObserves() {
        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient();
        client.invalidationTracker = new InvalidationTracker();
        client.name = "db";
        // With no service set, case 19 must not throw.
        run(client, 19);
        client.service = (callback, name) -> name.length();
        // With a service but no observer, case 19 must throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> run(client, 19));
        client.observer = new InvalidationTracker.Observer();
        run(client, 19);
        // The service returns the name's length, so "db" gives clientId 2, and the observer must
        // then be in the tracker's list.
        assertEquals(2, client.clientId);
        assertEquals(List.of(client.observer), client.invalidationTracker.observers);
        client.service = (callback, name) -> { throw new RemoteException(); };
        // A service throwing RemoteException must not fail the run, and the tracker's observer
        // list keeps exactly one entry.
        run(client, 19);
        assertEquals(1, client.invalidationTracker.observers.size());
    }

    @Test
    public void screenCasesUpdateTheirViews() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        run(history, 24);
        // Case 24 must leave the history screen's image focusable.
        assertTrue(history.binding.image.isFocusable());
        run(history, 5);
        // The main looper runs its pending work before the check, after which case 5 must have
        // left the activity destroyed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(history.isDestroyed());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(new home.HomeCallback(home), 25);
        // Case 25 on a HomeCallback must set the home screen's progress layout to state 1.
        assertEquals(1, ((com.fongmi.android.tv.ui.custom.ProgressLayout) home.getBinding().progress.root).state);
    }
}
