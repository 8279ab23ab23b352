package common;

/**
 * A received entry and its value.
 */
public class Entry {
    private final Object value;

    /**
     * The value is kept as given, including null.
     */
    public Entry(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
