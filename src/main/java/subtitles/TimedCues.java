package subtitles;

import java.util.List;

/**
 * Cues shown together from a start time for a duration, in microseconds.
 */
public final class TimedCues {
    public final List<CharSequence> cues;
    public final long startTimeUs;
    /**
     * The cues end at start plus duration. For example, 1,000,000 and 2,500,000 end at 3,500,000.
     */
    public final long durationUs;

    public TimedCues(List<CharSequence> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
