/*
 * Turns vertical drags on a view into screen-brightness or music-volume changes, and passes taps
 * on to the hosting activity. The GestureDetector built in the constructor calls back into this
 * listener. onDown records the starting volume and brightness and resets the gesture flags. The
 * first onScroll of a drag chooses brightness or volume, and each later onScroll sets an absolute
 * level from that starting value and the total drag distance. Results go to the window attributes
 * or AudioManager, and to the activity's ScreenActions as 0–100 levels.
 */
package app.gesture;

import util.ScreenUtil;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class BrightnessVolumeListener extends GestureDetector.SimpleOnGestureListener {

    public final Activity activity;
    public final View view;
    /**
     * Checked only by onDown and onScroll; the tap callbacks ignore it.
     */
    public boolean enabled;
    public final ScreenActions screenActions;
    public final AudioManager audioManager;
    public final GestureDetector gestureDetector;
    public boolean isTouching;
    /**
     * True until the first scroll of a drag has chosen the gesture type; onDown sets it back for
     * each new touch.
     */
    public boolean isFirstScroll;
    public boolean isVolumeGesture;
    public boolean isBrightnessGesture;
    public float startVolume;
    public float startBrightness;
    public int mode;

    public BrightnessVolumeListener(Activity activity, View view) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(activity, this);
        // The activity must implement ScreenActions, or this cast throws ClassCastException.
        this.screenActions = (ScreenActions) activity;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (!enabled) return false;

        // Captured once per touch, so each scroll computes a level from the same base instead of
        // adding up per-event deltas.
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = getScreenBrightness();

        isBrightnessGesture = false;
        isVolumeGesture = false;

        isFirstScroll = true;

        return true;
    }

    private float getScreenBrightness() {

        float result = 0.5f;

        try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            float brightness = params.screenBrightness;

            // A value outside 0..1, such as the -1 that means no window override, falls back to
            // the system setting; any exception leaves the 0.5 default.
            if (!(brightness >= 0 && 1 >= brightness)) {
                // window has no valid override, derive it from the system setting
                brightness = Settings.System.getFloat(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                // The system setting runs from 0 to 255, so 255 gives 1.0 and 128 about 0.5.
                result = brightness / 255f;
            } else {
                result = brightness;
            }

        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        if (!enabled) return false;

        // Measured from the down event, not the previous one, and positive when the finger has
        // moved up, since Y grows downward.
        float deltaY = e1.getY() - e2.getY();

        if (isFirstScroll) {

            // Only a mostly vertical first movement picks a mode; if it is horizontal or a tie,
            // both flags stay false and the drag changes nothing until the next down.
            if (Math.abs(distanceX) < Math.abs(distanceY)) {

                int screenWidth = ScreenUtil.getScreenWidth();

                // Right half means volume, left half brightness; with a width of 1080 the split is
                // at x 540.
                if (e2.getX() > screenWidth / 2)
                    isVolumeGesture = true;
                else
                    isBrightnessGesture = true;
            }
            isFirstScroll = false;
        }

        if (isBrightnessGesture) {

            int measuredHeight = view.getMeasuredHeight();

            if (startBrightness == -1.0f) startBrightness = 0.5f;

            // Dragging half the view height covers the full range: with height 1000 and start 0.3,
            // a drag up of 250 gives 0.3 + 0.5 = 0.8, reported as 80.
            float brightness = startBrightness + ((deltaY * 2) / measuredHeight);
            if (brightness < 0) brightness = 0;
            if (brightness > 1) brightness = 1;

            // set screen brightness
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = brightness;
            // Changing the params object alone has no effect; setAttributes applies it to the
            // window.
            activity.getWindow().setAttributes(params);

            screenActions.onBrightnessChanged((int) (brightness * 100f));

        }

        if (isVolumeGesture) {

            int measuredHeight = view.getMeasuredHeight();
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // With max 15, start 5, height 1000 and a drag up of 200, volume is 5 + 0.4 * 15 = 11,
            // reported as (11 / 15) * 100, truncated to 73.
            float volume = startVolume + (((deltaY * 2) / measuredHeight) * maxVolume);

            if (volume > maxVolume) volume = maxVolume;
            if (volume < 0) volume = 0;

            // Set Current Volume
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            screenActions.onVolumeChanged((int) ((volume / maxVolume) * 100f));
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Both tap callbacks fire whether or not enabled is set.
        screenActions.onDoubleTap();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        screenActions.onSingleTap();
        return true;
    }

    public interface ScreenActions {

        void onPlayPause();

        void onMute();

        void onSingleTap();

        void onDoubleTap();

        void onLongPress();

        void onSpeedChanged(int offset);

        void onVolumeChanged(int level);

        void onBrightnessChanged(int level);

        void onSeek(int offset);

        void onFullscreen();

        void onRotate();

        void onPrevious();

        void onNext();
    }
}
