/*
 * Guards that throw without a message: a null reference raises NullPointerException, a false state
 * IllegalStateException, and a false argument IllegalArgumentException. checkNotNull returns its
 * argument, so it can wrap an assignment.
 */
package check;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
