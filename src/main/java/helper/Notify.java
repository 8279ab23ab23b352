package helper;

/**
 * A notice for the user: its text and its level.
 */
public final class Notify {
    public final String message;
    public final int level;

    private Notify(String message, int level) {
        this.message = message;
        this.level = level;
    }

    /**
     * The only way to make one, as the constructor is private.
     */
    public static Notify build(String message, int level) {
        return new Notify(message, level);
    }
}
