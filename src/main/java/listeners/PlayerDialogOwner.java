package listeners;

import model.PlaybackItem;

/**
 * Holds the player screen that playback setting rows report to.
 */
public class PlayerDialogOwner {
    public final Host activity;

    /** The player screen; pendingChange marks a setting change not yet applied. */
    public abstract static class Host {
        /**
         * A plain field on the host, shared by every row reporting to it.
         */
        public boolean pendingChange;

        public abstract void onPlaybackItemClick(PlaybackItem item);
    }

    /**
     * Fixed for the owner's lifetime; another screen needs another owner.
     */
    public PlayerDialogOwner(Host activity) {
        this.activity = activity;
    }
}
