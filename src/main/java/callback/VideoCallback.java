package callback;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/**
 * Hands loaded results to the video screen.
 */
public final class VideoCallback {
    public final VideoActivity activity;

    public VideoCallback(VideoActivity activity) {
        // The screen results are handed to, held for the callback's life.
        this.activity = activity;
    }
}
