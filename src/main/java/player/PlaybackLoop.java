package player;

import mediautil.ListenerSet;

/**
 * UpdateListener adds nothing to ListenerSet.Event, so any such event serves as a player update.
 */
public final class PlaybackLoop {
    /** Sends a player update to one listener. */
    public interface UpdateListener extends ListenerSet.Event {
    }
}
