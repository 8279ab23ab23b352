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

import androidx.room.oOoOoOo0O0O0oO0o_2;
import androidx.room.oOoOoOo0oOo0o0oO_2;

@RunWith(RobolectricTestRunner.class)
public class oOoO0o0oOo0oO0OoTest {

    private static void run(Object obj, int k) {
        new oOoO0o0oOo0oO0Oo(obj, k).run();
    }

    @Test
    public void postedCasesReachTheirTargets() {
        List<Object> got = new ArrayList<>();
        ComponentActivity.OoOoOo0O0o0oO0o0_2 drawn = new ComponentActivity.OoOoOo0O0o0oO0o0_2();
        drawn.oOoOoO0oOoO0OoOo = () -> got.add("drawn");
        run(drawn, 1);
        run(drawn, 1);
        // The reference count releases its resource only at zero and reports going below it.
        refcount.RefCounted counted = new refcount.RefCounted(() -> got.add("released"), 2);
        run(counted, 13);
        assertEquals(List.of("drawn"), got);
        run(counted, 13);
        assertThrows("-1", IllegalStateException.class, () -> run(counted, 13));
        run(new session.Session(() -> got.add("complete")), 22);
        run(new session.Session(null), 22);
        run(new events.EventDispatch(got::add, "event"), 26);
        events.EventBus.listeners.add(got::add);
        run(new events.EventHolder("posted"), 99);
        run(List.of((Runnable) () -> got.add("listed")), 21);
        assertEquals(List.of("drawn", "released", "complete", "event", "posted", "listed"), got);
        assertThrows(NullPointerException.class, () -> run(null, 7));
        // The back-press lambda hands the press to the dispatcher's fallback.
        new oOoOoO0oOo0oO0O0(new OnBackPressedDispatcher(() -> got.add("back"))).invoke();
        assertEquals("back", got.get(6));
    }

    @Test
    public void roomClientRegistersThenObserves() {
        oOoOoOo0O0O0oO0o_2 client = new oOoOoOo0O0O0oO0o_2();
        client.oOo0oOo0Oo0oO0Oo = new oOoOoOo0oOo0o0oO_2();
        client.oOoOoOoOoOoOoO0o = "db";
        run(client, 19);
        client.OoOoOo0O0o0oO0o0 = (callback, name) -> name.length();
        assertThrows(RuntimeException.class, () -> run(client, 19));
        client.oOoO0o0oOo0oO0Oo_3 = new oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3();
        run(client, 19);
        assertEquals(2, client.oOoOoOo0O0O0oO0o);
        assertEquals(List.of(client.oOoO0o0oOo0oO0Oo_3), client.oOo0oOo0Oo0oO0Oo.observers);
        client.OoOoOo0O0o0oO0o0 = (callback, name) -> { throw new RemoteException(); };
        run(client, 19);
        assertEquals(1, client.oOo0oOo0Oo0oO0Oo.observers.size());
    }

    @Test
    public void screenCasesUpdateTheirViews() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        run(history, 24);
        assertTrue(history.binding.image.isFocusable());
        run(history, 5);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(history.isDestroyed());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(new home.HomeCallback(home), 25);
        assertEquals(1, ((com.fongmi.android.tv.ui.custom.ProgressLayout) home.getBinding().progress.root).state);
    }
}
