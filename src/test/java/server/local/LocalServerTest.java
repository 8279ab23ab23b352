/*
 * Runs the app's local HTTP server end to end. One case uses a file-based config whose site api is
 * a relative local json; the other uses the m3u8 proxy route, which rewrites a playlist fetched
 * from a MockWebServer. Each request goes through HttpClientProvider and is reduced to a "code
 * body" string.
 */
package server.local;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.fongmi.android.tv.HomeLauncher;
import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.net.HttpClientProvider;
import app.util.ProcessingUtils;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import setting.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    /**
     * Joins the status and body into one string, e.g. "404 Not found"; try-with-resources closes
     * the response.
     */
    private static String get(String url, Headers headers) throws Exception {
        try (Response response = HttpClientProvider.newCall(url, headers).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    public void localConfigSitesAnswerThroughTheServer() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Files.write(new File(root, "tv.json").toPath(), "{\"sites\":[{\"key\":\"a\",\"name\":\"A\",\"api\":\"./cinema.json\"}]}".getBytes());
        Files.copy(Paths.get("src/test/resources/home.json"), new File(root, "cinema.json").toPath());
        Prefs.put("url", "file://tv.json");
        HomeLauncher.start(HomeActivity.class);
        HomeLauncher.find("River Town");
        // A missing file and a proxy request with do=js both answer 404 "Not found".
        assertEquals("404 Not found", get(LocalServer.INSTANCE.buildUrl("file/none.json"), Headers.of()));
        assertEquals("404 Not found", get(LocalServer.INSTANCE.buildUrl("proxy?do=js"), Headers.of()));
    }

    @Test
    public void m3u8RouteMakesRelativeLinesAbsolute() throws Exception {
        try (MockWebServer cdn = new MockWebServer()) {
            String tags = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"k.key\"\n#EXTINF:10,\n";
            // Relative segment lines become absolute against the playlist url: "seg/1.ts" resolves
            // under /live/, "/2.ts" from the host root, and the absolute url stays as it is. Tag
            // lines, including the quoted key URI, pass through unchanged.
            cdn.enqueue(new MockResponse().setBody(tags + "seg/1.ts\n/2.ts\nhttp://other.test/3.ts\n"));
            cdn.enqueue(new MockResponse().setResponseCode(404));
            Prefs.put("m3u8_proxy", true);
            // With m3u8_proxy on, the media source's uri is the proxied address requested below,
            // not the cdn url.
            String proxied = ProcessingUtils.createMediaSource(null, cdn.url("/live/a.m3u8?t=1").toString()).uri.toString();
            assertEquals("200 " + tags + cdn.url("/live/seg/1.ts") + "\n" + cdn.url("/2.ts") + "\nhttp://other.test/3.ts\n", get(proxied, Headers.of("Referer", "r")));
            // The Referer header sent to the proxy is forwarded to the cdn.
            assertEquals("r", cdn.takeRequest().getHeader("Referer"));
            // The cdn's queued 404 is expected to come back from the proxy as 500.
            assertEquals(500, Integer.parseInt(get(proxied, Headers.of()).substring(0, 3)));
        }
    }
}
