package app.load;

/**
 * An encoder that tells which data it caches.
 */
public interface StrategyEncoder extends Encoder {
    /**
     * Chosen per load, since it is given that load's options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
