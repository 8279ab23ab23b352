package media;

/**
 * The player's state: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public final class PlaybackState {
    /**
     * One of 1 to 4 as listed above; nothing here checks the range.
     */
    public final int state;

    public PlaybackState(int state) {
        this.state = state;
    }
}
