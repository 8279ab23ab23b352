package bean;

import com.google.gson.annotations.SerializedName;

/** One play source of a video; activated marks the one in use. */
public class Flag {

    @SerializedName("flag")
    private String flag;
    public boolean activated;

    public Flag(String flag) {
        this.flag = flag;
    }
}
