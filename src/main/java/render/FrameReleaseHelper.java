package render;

import android.view.Display;

/**
 * Times video frame releases against the display's vsync.
 */
public final class FrameReleaseHelper {
    /**
     * Both start at Long.MIN_VALUE + 1, far below any real duration.
     */
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
