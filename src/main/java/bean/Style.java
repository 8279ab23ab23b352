/*
 * Holds a drawing style that Gson reads and that writes itself to a Parcel. The getters fall back
 * to "rect" for a null type and to 0.75 for a ratio at or below zero, so a style with neither
 * field set draws as rect cards.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How a site's videos are drawn: "rect" and "oval" cards with a width/height ratio, or a "list".
 */
public class Style implements Parcelable {

    @SerializedName("type")
    private String type;
    @SerializedName("ratio")
    private float ratio;

    public Style(String type) {
        this(type, 0.75f);
    }

    public Style(String type, float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    public static Style rect() {
        return new Style("rect");
    }

    public String getType() {
        return type == null ? "rect" : type;
    }

    public float getRatio() {
        return ratio <= 0 ? 0.75f : ratio;
    }

    public boolean isList() {
        return "list".equals(getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so a null type and a zero ratio travel as stored rather than as
        // their defaults.
        dest.writeString(type);
        dest.writeFloat(ratio);
    }
}
