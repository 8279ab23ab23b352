package extractor;

/**
 * Where a stream can be sought to, and its duration.
 */
public interface SeekTable {
    /**
     * Reported whether or not the stream can be sought.
     */
    long getDurationUs();

    boolean isSeekable();

    /** A table for a stream that cannot be sought. */
    final class Unseekable implements SeekTable {
        /**
         * Only the duration is known; no position in the stream can be sought.
         */
        public final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            // Always false, whatever the duration is.
            return false;
        }
    }
}
