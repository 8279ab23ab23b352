package url;

/**
 * Helpers for the URLs the user types.
 */
public final class UrlUtil {

    /** A typed address without a scheme is taken as an http one; empty stays empty. */
    public static String fixUrl(String url) {
        return url.isEmpty() || url.contains("://") ? url : "http://" + url;
    }
}
