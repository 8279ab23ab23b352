package app.values;

/**
 * A value of a set.
 */
public final class Value {
    /**
     * One shared instance, created when the class loads.
     */
    public static final Value DEFAULT = new Value();
}
