package app.values;

public final class ValueSet {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
