package app.load;

/**
 * Options of one load; the encoders here read none.
 */
public final class Options {
}
