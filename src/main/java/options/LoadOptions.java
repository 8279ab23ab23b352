package options;

/**
 * Options of one resource load; the transcoders here read none.
 */
public final class LoadOptions {
}
