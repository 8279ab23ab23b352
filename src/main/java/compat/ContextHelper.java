/*
 * Looks up a color resource by id through the given context.
 */
package compat;

import android.content.Context;

public final class ContextHelper {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
