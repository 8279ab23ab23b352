// Stand-in for android.support (support-media-compat): the string builder helper that starts a boundary.
package android.support.v4.media;

public final class BoundaryBuilder {

    public static StringBuilder startBoundary(String prefix) {
        return new StringBuilder(prefix);
    }
}
