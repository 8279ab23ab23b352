package activitycompat;

/**
 * Shared state of the activity compat helpers.
 */
public final class ActivityCompatState {
    public static int mode;
}
