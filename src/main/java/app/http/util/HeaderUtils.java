package app.http.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class HeaderUtils {

  /**
   * Turns a JSON object into a name to value map; primitive values give their text, others their
   * JSON. Anything that is not an object gives an empty map.
   */
  public static Map<String, String> toMap(JsonElement element) {
    HashMap<String, String> map = new HashMap<>();
    if (element == null || !element.isJsonObject()) return map;
    JsonObject object = element.getAsJsonObject();
    for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
      JsonElement value = entry.getValue();
      // JSON null values are dropped rather than stored as the text "null".
      if (value == null || value.isJsonNull()) continue;
      // For example, {"a":1,"b":[2]} gives a="1" and b="[2]".
      map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
    }
    return map;
  }
}
