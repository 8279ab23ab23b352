/*
 * Checks how the touch helper routes gestures on a danmaku view. With no click listener set,
 * touch-down is not claimed and a long press calls nothing. Once a listener with a 5 px touch
 * margin is set, taps and long presses on or near the danmaku reach the danmaku callbacks, and a
 * tap elsewhere reaches the view callback. Each callback appends a word to one shared log, so a
 * single string checks both which calls happened and their order.
 */
package app.danmaku.touch;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import app.danmaku.model.DanmakuItem;
import app.danmaku.view.DanmakuView.DanmakuClickListener;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmakuTouchHelperTest {

    /**
     * Log of listener calls in order, each a word followed by a space, so an empty log means no
     * callback ran.
     */
    private final StringBuilder calls = new StringBuilder();

    private final DanmakuClickListener listener = new DanmakuClickListener() {
        public boolean onDanmakuClick() { calls.append("click "); return true; }
        public boolean onDanmakuLongClick() { calls.append("long "); return true; }
        public boolean onViewClick() { calls.append("view "); return true; }
    };

    private static MotionEvent at(float x, float y) {
        // Builds a down event at (x, y) with zero times and meta state; the tests hand it straight
        // to the helper's gesture methods.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void tapsAndLongPressesGoToTheDanmakuOrTheView() {
        DanmakuView view = new DanmakuView(RuntimeEnvironment.getApplication());
        // Taps at (150, 20) land on this danmaku, and x 96 lies 4 px to the left of its edge.
        view.addDanmaku(new DanmakuItem(100, 10, 200, 30));
        DanmakuTouchHelper helper = new DanmakuTouchHelper(view);

        // No listener: the gesture is not claimed and a long press does nothing.
        assertFalse(helper.gestureListener.onDown(at(150, 20)));
        helper.gestureListener.onLongPress(at(150, 20));
        assertEquals("", calls.toString());

        // The two 5s set the extra touch area around each danmaku that the hit tests below rely
        // on.
        view.setOnDanmakuClickListener(listener, 5, 5);
        assertTrue(helper.gestureListener.onDown(at(150, 20)));
        assertTrue(helper.gestureListener.onSingleTapConfirmed(at(150, 20)));
        // 4 px beside the danmaku still hits within the 5 px touch area; far away hits nothing.
        assertTrue(helper.gestureListener.onSingleTapConfirmed(at(96, 20)));
        assertTrue(helper.gestureListener.onSingleTapConfirmed(at(150, 80)));
        helper.gestureListener.onLongPress(at(150, 20));
        // A long press away from any danmaku calls nothing, so the log ends with a single long
        // entry.
        helper.gestureListener.onLongPress(at(150, 80));
        assertEquals("click click view long ", calls.toString());
    }
}
