/*
 * Groups the player's listener callbacks, each with an empty default body.
 */
package player;

import java.util.List;

import video.VideoSize;

public final class Player {
    /** Player changes; a listener overrides those it needs. */
    public interface Listener {
        /**
         * A listener that overrides nothing still compiles and turns every change into a no-op.
         */
        default void onMediaMetadataChanged(MediaMetadata metadata) {
        }

        default void onCues(List cues) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onTracksChanged(Tracks tracks) {
        }
    }
}
