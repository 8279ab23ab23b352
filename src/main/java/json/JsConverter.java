package json;

import com.google.gson.Gson;

/**
 * Turns Java values into values a script can read: strings, numbers and booleans pass as they
 * are, anything else becomes its JSON text.
 */
public final class JsConverter {

    public static Object convert(Object value) {
        // null passes through as null, not as the JSON text "null".
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return value;
        return new Gson().toJson(value);
    }
}
