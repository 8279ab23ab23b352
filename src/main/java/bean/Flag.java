package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One play source of a video; activated marks the one in use. */
public class Flag {

    @SerializedName("flag")
    private String flag;
    public boolean activated;
    /** The episodes as the site gives them, each name$url. */
    public final List<String> episodes = new ArrayList<>();

    public Flag(String flag) {
        this.flag = flag;
    }

    /** urls holds the episodes separated by #. */
    public Flag(String flag, String urls) {
        this(flag);
        // split drops trailing empty pieces, so "a#b#" gives two episodes.
        episodes.addAll(Arrays.asList(urls.split("#")));
    }

    public String getFlag() {
        return flag;
    }

    /** The part before the first $, or the whole episode when it has none. */
    public String getName(int index) {
        // For example "Ep1$u1" gives "Ep1".
        return episodes.get(index).split("\\$")[0];
    }

    public String getUrl(int index) {
        String episode = episodes.get(index);
        // With no $, indexOf is -1 and the whole episode is returned; "Ep1$u1" gives "u1".
        return episode.substring(episode.indexOf('$') + 1);
    }
}
