package source;

/**
 * Keeps the timeline values its period last reported.
 */
public class ProgressiveSource implements ProgressivePeriod.Listener {
    /**
     * Stays unset until a report carries a known duration.
     */
    public long timelineDurationUs = -9223372036854775807L;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;

    @Override
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        // An unset duration keeps the one already known.
        if (durationUs != -9223372036854775807L) {
            timelineDurationUs = durationUs;
        }
        // Unlike the duration, both flags are always overwritten, even when the reported duration
        // is unset.
        timelineIsSeekable = isSeekable;
        timelineIsLive = isLive;
    }
}
