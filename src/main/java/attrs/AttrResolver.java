package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {

    /**
     * The theme's value for the attribute, or null when the theme does not set it.
     */
    public static TypedValue resolve(Context context, int attribute) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so the value holds the final resource rather than
        // another attribute.
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    public static TypedValue resolveOrThrow(Context context, int attribute, String name) {
        TypedValue value = resolve(context, attribute);
        // The message names the missing attribute by its resource name.
        if (value == null) throw new IllegalArgumentException(String.format("%s requires a value for the %s attribute to be set in your app theme.", name, context.getResources().getResourceName(attribute)));
        return value;
    }
}
