/*
 * Holds the player listener interface. Each of its four callbacks has an empty default body, one
 * each for errors, metadata, playback state and tracks.
 */
package media;

import app.ui.event.PlaybackFailure;

/**
 * Player events; a listener overrides those it needs.
 */
public final class PlayerEvents {
    public interface Listener {
        default void onPlayerError(PlaybackFailure error) {
        }

        default void onMetadataChanged(Metadata metadata) {
        }

        default void onPlaybackStateChanged(PlaybackState state) {
        }

        default void onTracksChanged(TrackState tracks) {
        }
    }
}
