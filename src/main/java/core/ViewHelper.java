/*
 * Reads a view's elevation, its base depth in pixels.
 */
package core;

import android.view.View;

public final class ViewHelper {

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
