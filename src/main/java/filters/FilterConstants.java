package filters;

/** Shared by the filters; reading TAG initializes this class. */
public final class FilterConstants {

    public static final String TAG = FilterConstants.class.getSimpleName();
}
