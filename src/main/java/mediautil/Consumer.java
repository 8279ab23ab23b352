/*
 * Takes a single value of any type and returns nothing.
 */
package mediautil;

public interface Consumer {
    void accept(Object value);
}
