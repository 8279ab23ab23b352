// Stand-in for ijkplayer: the media source (URI and request headers) handed to the player.
package tv.danmaku.ijk.media.player;

import android.net.Uri;

import java.util.Map;

public class MediaSource {

    public final Map<String, String> headers;
    public final Uri uri;

    public MediaSource(Map<String, String> headers, Uri uri) {
        this.headers = headers;
        this.uri = uri;
    }
}
