package app.load;

/**
 * Which data is written to the cache: the source as loaded, or the transformed result.
 */
public enum EncodeStrategy {
    /**
     * The raw data as loaded, before any transformation.
     */
    SOURCE,
    TRANSFORMED
}
