package bean;

import com.fongmi.android.tv.App;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** One filter of a type: a key, its label and the values to pick from. */
public class Filter {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private List<Value> value;

    public static class Value {
        @SerializedName("n")
        public String n;
        @SerializedName("v")
        public String v;
    }

    /** Reads a saved JSON array of filters; an empty or missing string gives an empty list. */
    public static List<Filter> arrayFrom(String json) {
        // Gson can also return null, for example for the text "null"; that too ends as an empty
        // list.
        List<Filter> items = json == null || json.isEmpty() ? null : App.instance.gson.fromJson(json, new TypeToken<List<Filter>>() {}.getType());
        // Callers always get a list they can add to, never null.
        return items == null ? new ArrayList<>() : items;
    }

    public String getKey() {
        return key;
    }
}
