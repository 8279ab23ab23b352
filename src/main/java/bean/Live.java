package bean;

import com.google.gson.annotations.SerializedName;

/** A live source or channel, known by its name and url. */
public class Live {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    /**
     * Both values are kept as given, null included.
     */
    public Live(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
