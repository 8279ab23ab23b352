package app.lookup;

/**
 * The answer to a lookup by name.
 */
public final class LookupResult {
}
