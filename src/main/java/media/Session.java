package media;

/** A playback session. */
public class Session {

    /** Where a session stands: the item index and the position in it, in ms. */
    public static class Position {
        public final int index;
        public final long positionMs;

        /**
         * positionMs is measured within the item at index, not across the whole session.
         */
        public Position(int index, long positionMs) {
            this.index = index;
            this.positionMs = positionMs;
        }
    }
}
