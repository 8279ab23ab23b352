/*
 * Holds one video's fields as Gson reads them from a result, plus two public fields that callers
 * read directly. The getters return the strings as stored, so any of them may be null. site is
 * transient, so Gson neither reads nor writes it.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/** One video of a result; folders carry the style their children are drawn in. */
public class Vod {

    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("vod_pic")
    private String vodPic;
    @SerializedName("vod_remarks")
    private String vodRemarks;
    @SerializedName("vod_year")
    private String vodYear;
    @SerializedName("vod_content")
    private String vodContent;
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    @SerializedName("vod_play_url")
    private String vodPlayUrl;
    /**
     * Set only from JSON; nothing in this class gives it a default, so readers must handle null.
     */
    @SerializedName("style")
    public Style style;
    /** The site the video came from; set by whoever collected it. */
    public transient Site site;

    public Vod(String vodId, String vodName) {
        this.vodId = vodId;
        this.vodName = vodName;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public String getVodYear() {
        return vodYear;
    }

    public String getVodContent() {
        return vodContent;
    }

    public String getVodPlayFrom() {
        return vodPlayFrom;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }
}
