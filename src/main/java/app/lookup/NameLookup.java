/*
 * Looks up a name and answers with a LookupResult.
 */
package app.lookup;

public interface NameLookup {
    LookupResult lookup(String name);
}
