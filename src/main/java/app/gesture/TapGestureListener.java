/*
 * Passes confirmed single taps and double taps on to the hosting activity through TapActions. The
 * constructor wraps this listener in a GestureDetector and casts the activity to TapActions, so
 * the activity must implement it. onDown always returns true, so the detector reports every down
 * event as handled and can go on to recognize taps.
 */
package app.gesture;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureDetector gestureDetector;
    public final TapActions tapActions;
    public int tapCount;
    public boolean handled;

    public TapGestureListener(Activity activity) {
        gestureDetector = new GestureDetector(activity, this);
        this.tapActions = (TapActions) activity;
    }

    @Override
    public final boolean onDown(MotionEvent e) {

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        tapActions.onDoubleTap();
        return true;

    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        tapActions.onSingleTap();
        return true;
    }

    /**
     * Of these methods, this class calls only onSingleTap and onDoubleTap.
     */
    public interface TapActions {

        void onSingleTap();

        void onDoubleTap();

        void onLongPress();

        void onSpeedChanged(int offset);

        void onSeek(int offset);

        void onFullscreen();

        void onRotate();

        void onPrevious();

        void onNext();
    }
}
