package extractor.midi;

/**
 * An input whose read position can be asked for.
 */
public interface PositionSource {
    /**
     * Counts only bytes that were read; bytes that were only peeked do not move it.
     */
    long getPosition();
}
