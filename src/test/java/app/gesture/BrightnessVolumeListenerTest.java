/*
 * Tests two gesture listeners against small activities that record what they are told. A vertical
 * drag near the left edge sets the window brightness and near the right edge the music volume,
 * each measured from the level at touch-down, changed by twice the drag distance over the view
 * height, and reported to the activity as a percent. The tap tests feed down and up events to a
 * real gesture detector and run the main looper so single and double taps are told apart. The last
 * test checks that a tap hides the video screen's controls and that a fullscreen drag shows the
 * brightness as text.
 */
package app.gesture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Covers the gesture listeners: BrightnessVolumeListener and TapGestureListener. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessVolumeListenerTest {

    /**
     * Keeps the last brightness and volume levels it receives, -1 meaning never called; every
     * other action does nothing.
     */
    public static class PlayerActivity extends Activity implements BrightnessVolumeListener.ScreenActions {
        int brightness = -1;
        int volume = -1;
        public void onPlayPause() {} public void onMute() {} public void onSingleTap() {} public void onDoubleTap() {}
        public void onLongPress() {} public void onSpeedChanged(int offset) {} public void onSeek(int offset) {}
        public void onFullscreen() {} public void onRotate() {} public void onPrevious() {} public void onNext() {}
        public void onVolumeChanged(int level) { volume = level; }
        public void onBrightnessChanged(int level) { brightness = level; }
    }

    private static MotionEvent at(float x, float y) {
        // Action 2 is ACTION_MOVE.
        return MotionEvent.obtain(0, 0, 2, x, y, 0);
    }

    @Test
    public void verticalDragsSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        View view = new View(activity);
        // The 1000 px height is the denominator in every expected level below.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Starts brightness at 0.3 as a window override.
        params.screenBrightness = 0.3f;
        activity.getWindow().setAttributes(params);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // Used to place the volume drag 10 px from the right edge.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        BrightnessVolumeListener listener = new BrightnessVolumeListener(activity, view);
        // Disabled: nothing starts and nothing changes.
        assertFalse(listener.onDown(at(10, 600)));
        assertFalse(listener.onScroll(at(10, 600), at(10, 400), 0, 200));
        assertEquals(-1, activity.brightness);
        listener.enabled = true;
        listener.onDown(at(10, 600));
        // First step drags 100 px up from y 600.
        listener.onScroll(at(10, 600), at(10, 500), 0, 100);
        // The second step is still measured from the touch-down level: 0.3 + 2 * 200 / 1000.
        listener.onScroll(at(10, 600), at(10, 400), 0, 100);
        assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // The activity is told the level as a percent, 0.7 giving 70.
        assertEquals(70, activity.brightness);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        listener.onDown(at(width - 10, 600));
        // A 250 px drag on the 1000 px view adds 2 * 250 / 1000 = 0.5 of the maximum volume to the
        // starting 3, capped at the maximum.
        listener.onScroll(at(width - 10, 600), at(width - 10, 350), 0, 250);
        float expected = Math.min(max, 3 + 0.5f * max);
        assertEquals((int) expected, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The percent uses the unrounded level: with a maximum of 15, 3 + 7.5 = 10.5 sets volume
        // 10 and reports 70.
        assertEquals((int) (expected / max * 100f), activity.volume);
        // The volume drag leaves brightness where the first drag put it.
        assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    /**
     * Appends single or double to taps as those callbacks arrive; the other actions do nothing.
     */
    public static class TapActivity extends Activity implements TapGestureListener.TapActions {
        final StringBuilder taps = new StringBuilder();
        public void onSingleTap() { taps.append("single "); }
        public void onDoubleTap() { taps.append("double "); }
        public void onLongPress() {} public void onSpeedChanged(int offset) {} public void onSeek(int offset) {}
        public void onFullscreen() {} public void onRotate() {} public void onPrevious() {} public void onNext() {}
    }

    /**
     * Sends a down and up pair at one point, then runs the main looper for idleMs so a delayed
     * single-tap confirmation can fire.
     */
    private static void tap(TapGestureListener listener, long idleMs) {
        long now = SystemClock.uptimeMillis();
        listener.gestureDetector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        listener.gestureDetector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
        ShadowLooper.idleMainLooper(idleMs, TimeUnit.MILLISECONDS);
    }

    @Test
    public void reportsSingleAndDoubleTapsToItsActivity() {
        TapActivity activity = Robolectric.buildActivity(TapActivity.class).setup().get();
        TapGestureListener listener = new TapGestureListener(activity);
        long timeout = ViewConfiguration.getDoubleTapTimeout() + 10;
        // Waiting past the double-tap timeout confirms this tap as single.
        tap(listener, timeout);
        // Only 50 ms pass before the next tap, so the two form a double tap and no single is
        // reported for either.
        tap(listener, 50);
        tap(listener, timeout);
        assertEquals("single double ", activity.taps.toString());
    }

    private static void touch(View view, int action, float y) {
        // x is fixed at 10, near the left edge, so drags act on brightness.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void videoScreenTakesTapsAndInFullscreenDrags() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View view = video.getPlayerView();
        touch(view, MotionEvent.ACTION_DOWN, 400);
        touch(view, MotionEvent.ACTION_UP, 400);
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10, TimeUnit.MILLISECONDS);
        // After a confirmed single tap the control bar is GONE.
        assertEquals(View.GONE, video.binding.control.root.getVisibility());
        // Fullscreen is set before the drag, matching the test's name.
        video.setFullscreen(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // No window override: the system setting of 200 out of 255, less 2 * 100 / 1000.
        Settings.System.putInt(video.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        touch(view, MotionEvent.ACTION_DOWN, 400);
        touch(view, MotionEvent.ACTION_MOVE, 500);
        // 200 / 255 is about 0.784; less 0.2 gives 0.584, shown truncated as 58%.
        assertEquals("58%", video.binding.control.state.getText().toString());
    }
}
