package sink;

/**
 * The settings an audio track was created with.
 */
public final class TrackConfig {
    /**
     * Fields are final, so any changed setting needs a new config.
     */
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public TrackConfig(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
