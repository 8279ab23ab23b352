/*
 * Exercises ResourceLoader.load on HTTP URLs, asset paths and file URLs, and exercises its Base64
 * payload decoder. The HTTP tests count requests on a MockWebServer to show when the loader
 * answers from its memory or file cache instead of fetching again.
 */
package app.net2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.common.FileUtils;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void httpPathIsFetchedOnceAndKeptInMemoryAndFileCache() throws Exception {
        server.enqueue(new MockResponse().setBody("var x = 1;"));
        // Named host: a 127.0.0.1 address is never written to the file cache.
        String url = "http://localhost:" + server.getPort() + "/mods/mod.js";
        ResourceLoader loader = new ResourceLoader();

        assertEquals("var x = 1;", loader.load(url));
        assertEquals("var x = 1;", loader.load(url));
        // The cache file is named after the last path segment of the URL.
        File cached = FileUtils.cacheFile("mod.js");
        // The file is written off the test thread, so the test polls for up to 100 × 20 ms, which
        // is 2 seconds.
        for (int i = 0; i < 100 && !cached.exists(); i++) Thread.sleep(20);
        assertTrue(cached.exists());
        // A fresh loader reads the file cache without asking the server again.
        assertEquals("var x = 1;", new ResourceLoader().load(url));
        // Three loads, including the one from a new loader, still produce a single request.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedAndPathlessFetchesAndAssets() throws Exception {
        // The 404 body "missing" must never be returned; the loader gives an empty string instead.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.enqueue(new MockResponse().setBody("root"));
        ResourceLoader loader = new ResourceLoader();
        String missing = server.url("/gone.js").toString();

        assertEquals("", loader.load(missing));
        assertEquals("", loader.load(missing));
        // A URL with no last path segment is still fetched.
        assertEquals("root", loader.load(server.url("").toString()));
        // Only two requests reach the server, so the second load of the missing URL is not fetched
        // again.
        assertEquals(2, server.getRequestCount());
        // A relative path that names no asset gives an empty string.
        assertEquals("", loader.load("lib/no-such.js"));
        // A file URL gives null rather than an empty string.
        assertEquals(null, loader.load("file:///x.js"));
    }

    @Test
    public void decodeBase64PayloadDropsPrefixAndFirstBytes() {
        // The raw bytes run from 10 to 29, and the four-character prefix "abcd" is placed before
        // their Base64 text.
        byte[] raw = new byte[20];
        for (int i = 0; i < raw.length; i++) raw[i] = (byte) (i + 10);
        byte[] result = new ResourceLoader().decodeBase64Payload("abcd" + Base64.encodeToString(raw, Base64.NO_WRAP));
        // The result has 16 bytes: the first is 1 and the rest, 15 to 29, match raw bytes 5 to 19.
        byte[] expected = new byte[16];
        expected[0] = 1;
        for (int i = 1; i < 16; i++) expected[i] = (byte) (i + 14);
        assertArrayEquals(expected, result);
    }
}
