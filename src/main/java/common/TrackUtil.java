package common;

import android.media.AudioTrack;

public final class TrackUtil {
    /** Drops pending data, then frees the track. */
    public static void release(AudioTrack track) {
        // Flushing first drops queued audio that has not played yet. The track is unusable after
        // release.
        track.flush();
        track.release();
    }
}
