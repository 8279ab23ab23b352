package app.pair;

/**
 * Two values held together.
 */
public abstract class BasePair {
}
