/*
 * Turns taps and long presses on a danmaku view into click callbacks. A GestureDetector feeds
 * touch events to the listener below. On a press, the listener stores the view's X and Y offsets.
 * It then hit-tests the currently visible danmakus around the touch point and forwards any hits to
 * the view's click listener. The offset fields and hitRect are mutable state shared by every hit
 * test, so a tap relies on the offsets that the preceding onDown stored.
 */
package app.danmaku.touch;

import app.danmaku.hit.HitResult;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.danmaku.model.DanmakuList;

import app.danmaku.view.DanmakuView;

/** Converts raw gesture input into visible danmaku hit results. */
public final class DanmakuTouchHelper{
    /**
     * Half-width of the touch box used by hit tests, copied from the view's X offset on each
     * press.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Scratch rectangle that is overwritten for each tested item, so it holds no lasting result.
     */
    public RectF hitRect;
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            DanmakuList thisList = hitTestAt(DanmakuTouchHelper.this, e.getX(), e.getY());

            // Stays false unless a danmaku click or the view-level click reports the tap as
            // consumed.
            boolean dbOrientation = false;
            if (!((HitResult) thisList).isEmpty()) {
                dbOrientation = dispatchClick(DanmakuTouchHelper.this, thisList, false);
            }
            // When nothing was hit, or the danmaku listener declined the tap, it falls back to the
            // view-level click callback.
            if (!dbOrientation) {
                DanmakuView.DanmakuClickListener clickListener = danmakuView.getOnDanmakuClickListener();
                if (clickListener != null) {
                    dbOrientation = clickListener.onViewClick();
                }
            }
            return dbOrientation;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returns true only when a click listener exists, telling the detector the press is
            // handled; the offsets stored here are the ones the later single-tap hit test uses.
            if (danmakuView != null && danmakuView.getOnDanmakuClickListener() != null) {
                offsetX = danmakuView.getXOff();
                offsetY = danmakuView.getYOff();
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (danmakuView.getOnDanmakuClickListener() == null)
                return;
            // A long press refreshes the offsets itself, because they set the size of the touch
            // box for its hit test.
            offsetX = danmakuView.getXOff();
            offsetY = danmakuView.getYOff();

            DanmakuList items = hitTestAt(DanmakuTouchHelper.this, e.getX(), e.getY());

            if (((HitResult) items).isEmpty())
                return;
            dispatchClick(DanmakuTouchHelper.this, items, true);
        }
    };
    public final GestureDetector gestureDetector;
    public DanmakuView danmakuView;

    public DanmakuTouchHelper(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        hitRect = new RectF();

        gestureDetector = new GestureDetector(((View) danmakuView).getContext(), gestureListener);
    }

    /**
     * Returns a new result list each call; a null or empty visible list short-circuits to that
     * empty result without visiting any item.
     */
    public static DanmakuList hitTestAt(DanmakuTouchHelper helper, float x, float y) {
        HitResult thisList = new HitResult(0, false);
        helper.hitRect.setEmpty();
        DanmakuList dl = helper.danmakuView.getCurrentVisibleDanmakus();

        if (dl == null || ((HitResult) dl).isEmpty()) {
            return thisList;
        }
        ((HitResult) dl).forEach(new HitTestAction(helper, x, y, thisList));
        return thisList;
    }

    /**
     * Returns false when no listener is set; otherwise the listener's own return value decides
     * whether the event is consumed.
     */
    public static boolean dispatchClick(DanmakuTouchHelper helper, DanmakuList danmakus, boolean longPress) {
        DanmakuView.DanmakuClickListener clickListener = helper.danmakuView.getOnDanmakuClickListener();

        boolean consumed = false;

        if (clickListener != null) {
            if (longPress)
                consumed = clickListener.onDanmakuLongClick();
            else
                consumed = clickListener.onDanmakuClick();
        }

        return consumed;
    }

}
