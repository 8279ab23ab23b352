package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A video source of the config: its key, name, the categories it shows and its style. */
public class Site {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("api")
    private String api;
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("style")
    private Style style;

    public Site(String key, String name, List<String> categories, Style style) {
        this.key = key;
        this.name = name;
        this.categories = categories;
        this.style = style;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        // An absent api reads as an empty string, never null.
        return api == null ? "" : api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public List<String> getCategories() {
        // A fresh empty list on each call when unset; changes to it are not kept.
        return categories == null ? new ArrayList<>() : categories;
    }

    public Style getStyle() {
        // A missing style gives a new rect style on every call.
        return style == null ? Style.rect() : style;
    }

    /** A style given by the caller wins over the site's own. */
    public Style resolveStyle(Style style) {
        return style != null ? style : getStyle();
    }
}
