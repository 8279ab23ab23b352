package audio;

import android.media.AudioTrack;

/**
 * Holds a track while it is released off the playback thread.
 */
public final class AudioTrackHolder {
    /**
     * Set once at construction and never replaced.
     */
    public final AudioTrack audioTrack;

    public AudioTrackHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
