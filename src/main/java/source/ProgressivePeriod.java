package source;

import extractor.SeekTable;

/**
 * The period of a progressive stream: the seek table and state its loader tasks update.
 */
public class ProgressivePeriod {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final Listener listener;
    public SeekTable seekMap;
    public Object streamMetadata;
    /**
     * Starts as the unset time (C.TIME_UNSET, Long.MIN_VALUE + 1) until a duration is learned.
     */
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    /** Preparation ends once a seek table is known. */
    public void maybeFinishPrepare() {
        // With no seek table this does nothing. It never sets prepared back to false.
        if (seekMap != null) {
            prepared = true;
        }
    }
}
