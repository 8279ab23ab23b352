package executor;

public final class TaskExecutor {
    /** The support flags for a format support level (0 none, 1 unsupported subtype, 4 handled). */
    public static int formatFor(int formatSupport) {
        // Returns the level unchanged, so the flags are the level itself.
        return formatSupport;
    }
}
