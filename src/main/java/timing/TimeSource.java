package timing;

/**
 * Converts times of a stream into playback times.
 */
public interface TimeSource {
    /**
     * Takes a stream time and returns the playback time it maps to.
     */
    long convert(long time);
}
