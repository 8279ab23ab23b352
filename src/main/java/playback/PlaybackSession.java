package playback;

/**
 * A playback session; update tells its listener the current state.
 */
public class PlaybackSession {
    public interface Listener {
        void onSessionUpdate(PlaybackSession session);
    }

    public Listener listener;
    public boolean released;

    public void update() {
        // With no listener set, update does nothing.
        if (listener != null) {
            listener.onSessionUpdate(this);
        }
    }
}
