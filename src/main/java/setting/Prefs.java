/*
 * Reads and writes app settings in a private SharedPreferences file named after the package. Each
 * call looks the store up again, and each put uses its own editor.
 */
package setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

/**
 * The app's key-value settings store (the default SharedPreferences file).
 */
public final class Prefs {

    /**
     * App.context must be set before any call.
     */
    private static SharedPreferences get() {
        return App.context.getSharedPreferences(App.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return get().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get().getBoolean(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return get().getString(key, defaultValue);
    }

    public static java.util.Map<String, ?> getAll() {
        return get().getAll();
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = get().edit();
        // The value's runtime type picks the typed setter. Any other type is stored as its
        // toString text, and null as a null string.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates memory at once but writes to disk asynchronously.
        editor.apply();
    }
}
