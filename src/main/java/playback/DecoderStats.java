package playback;

/**
 * Decoder counters of a renderer; readers synchronize on it to see the latest values.
 */
public final class DecoderStats {
    /**
     * Plain fields, so writers must also synchronize on this object for readers to see new values.
     */
    public int decoderInitCount;
    public int decoderReleaseCount;
}
