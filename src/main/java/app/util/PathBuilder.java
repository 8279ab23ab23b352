package app.util;

import android.graphics.Path;

/** Builds the path of a shape's edge. */
public class PathBuilder {

    public final Path path = new Path();

    /**
     * Without an earlier moveTo, the segment starts at (0, 0).
     */
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
