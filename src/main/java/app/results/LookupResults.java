package app.results;

import app.lookup.LookupResult;

/**
 * Holds the shared DEFAULT answer, one instance for all callers.
 */
public final class LookupResults {
    /** The answer for a name with nothing special about it. */
    public static final LookupResult DEFAULT = new LookupResult();
}
