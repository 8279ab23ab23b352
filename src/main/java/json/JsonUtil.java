package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class JsonUtil {

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean isValid(String text) {
        try {
            // Bare strings, numbers, booleans and null parse but are rejected below.
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            // Malformed text ends here and gives false.
            return false;
        }
    }
}
