/*
 * Exercises the general helpers of ProcessingUtils: config loading in plain, Base64, CBC and ECB
 * form, local-scheme URL mapping, media sources with headers and m3u8 proxying, named null and
 * argument checks, key and color helpers, grid column counts, and shell command logging. Config
 * tests go through the app's own loader, with a MockWebServer answering one queued response per
 * request. They use HomeLauncher.settle to let the asynchronous load finish on the main looper.
 */
package app.util;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;

import GridItems.GridItem;
import GridItems.ParserRule;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import api.VodConfig;
import callback.TaskCallback;
import com.fongmi.android.tv.HomeLauncher;
import errors.LateinitException;
import helper.UrlFilter;
import setting.Prefs;
import tv.danmaku.ijk.media.player.MediaSource;
import validate.CheckException;

@RunWith(RobolectricTestRunner.class)
public class ProcessingUtilsTest {

    /**
     * The site api is relative, so every successful load must come back resolved against the
     * config's directory.
     */
    private static final String JSON = "{\"sites\":[{\"key\":\"a\",\"api\":\"./jar/a.json\"}]}";
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Shuts down the server each test started, even when the test used none of its responses.
        server.shutdown();
    }

    /**
     * Queues one response and gives a config url under /cfg/, so the relative api resolves to
     * /cfg/jar/a.json.
     */
    private String serve(String body) {
        server.enqueue(new MockResponse().setBody(body));
        return server.url("/cfg/tv.txt").toString();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // %02x on a Byte treats negatives as unsigned, so (byte) -1 gives "ff" and every byte
        // takes exactly two lower-case digits.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] aes(String mode, String key, String iv, String text) throws Exception {
        // PKCS5 padding must match what the loader strips. The key and IV must be 16 bytes each,
        // which is why the test pads its short texts with '0'.
        Cipher cipher = Cipher.getInstance("AES/" + mode + "/PKCS5Padding");
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "AES");
        // A null iv means ECB, which takes no IV.
        if (iv == null) cipher.init(Cipher.ENCRYPT_MODE, spec);
        else cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Loads the config at url as the app does; gives the home site's api, or the error. */
    private static String load(String url) {
        Prefs.put("url", url);
        // A one-element array lets the anonymous callback hand its result back. The result stays
        // null if neither callback has run by the end of settle.
        String[] got = {null};
        VodConfig.load(new TaskCallback(0) {
            public void onSuccess() { got[0] = VodConfig.Loader.INSTANCE.getHome().getApi(); }
            public void onError(String msg) { got[0] = msg; }
        });
        // Without settling the looper, the asynchronous load would not finish before got[0] is
        // read.
        HomeLauncher.settle();
        return got[0];
    }

    @Test
    public void configLoadsFromEachFormWithPathsMadeAbsolute() throws Exception {
        String expected = server.url("/cfg/") + "jar/a.json";
        assertEquals(expected, load(serve(JSON)));

        File file = new File(Environment.getExternalStorageDirectory(), "cfg/b64.txt");
        file.getParentFile().mkdirs();
        // The file holds junk, then a marker, then Base64 of the config; the loader must find the
        // Base64 after the marker.
        Files.write(file.toPath(), ("junk" + "Ab12Cd34**" + Base64.encodeToString(JSON.getBytes(), Base64.NO_WRAP)).getBytes());
        assertEquals("http://127.0.0.1:9978/file/cfg/jar/a.json", load("file://cfg/b64.txt"));

        // The config is encrypted with key "abc" and the trailing text as IV, each padded with '0'
        // to 16 bytes. It is hex-wrapped between the "$#abc#$" marker and that trailing text, from
        // which the loader must rebuild the key and IV.
        String cbc = hex("$#abc#$".getBytes()) + hex(aes("CBC", "abc0000000000000", "k3r9h4988oehr048", JSON)) + hex("k3y1v2026abcd".getBytes());
        assertEquals(expected, load(serve(cbc)));

        String ecb = hex(aes("ECB", "secret0000000000", null, JSON));
        // The ";pwd;" suffix on the url supplies the ECB key, padded the same way as the key
        // above.
        assertEquals(expected, load(serve(ecb) + ";pwd;secret"));

        server.enqueue(new MockResponse().setResponseCode(404));
        String none = server.url("/none").toString();
        // A 404 makes the loader report failure through onError with the url it tried.
        assertEquals("Config could not be loaded: " + none, load(none));
    }

    @Test
    public void resolveSchemeUrlMapsLocalSchemesToTheServer() {
        String base = "http://127.0.0.1:9978/";
        assertEquals(base + "file/myclan/a.json", ProcessingUtils.resolveSchemeUrl("clan://localhost/myclan/a.json"));
        assertEquals(base + "js/a.js", ProcessingUtils.resolveSchemeUrl("assets://js/a.js"));
        assertEquals(base + "file/sd/a.json", ProcessingUtils.resolveSchemeUrl("file://sd/a.json"));
        assertEquals(base + "proxy?do=js", ProcessingUtils.resolveSchemeUrl("proxy://do=js"));
        assertEquals("https://a.com/b.json", ProcessingUtils.resolveSchemeUrl("https://a.com/b.json"));
    }

    @Test
    public void createMediaSourceProxiesFilteredOrAllM3u8() {
        String url = "http://cdn.tv.test/live/a.m3u8?t=1";
        // The leading space and JSON-escaped slashes must be trimmed and unescaped to give the
        // plain url. The lower-case header name comes back as "User-Agent".
        MediaSource plain = ProcessingUtils.createMediaSource(Collections.singletonMap("user-agent", "ua"), " http:\\/\\/cdn.tv.test/live/a.m3u8?t=1");
        assertEquals(Uri.parse(url), plain.uri);
        assertEquals("ua", plain.headers.get("User-Agent"));
        // Null headers are allowed, and a non-m3u8 url is left as it is.
        assertEquals(Uri.parse("http://cdn.tv.test/a.mp4"), ProcessingUtils.createMediaSource(null, "http://cdn.tv.test/a.mp4").uri);

        // A parser rule naming the host makes m3u8 urls from that host go through the local /m3u8
        // route, with the original url in the url parameter.
        UrlFilter.RULES.addAll(ParserRule.parseRules(JsonParser.parseString("[{\"name\":\"p\",\"hosts\":[\"tv.test\"]}]")));
        Uri proxied = ProcessingUtils.createMediaSource(null, url).uri;
        assertEquals("/m3u8", proxied.getPath());
        assertEquals(9978, proxied.getPort());
        assertEquals(url, proxied.getQueryParameter("url"));

        // With the static rules cleared, only the m3u8_proxy setting turns proxying on for every
        // m3u8 url.
        UrlFilter.RULES.clear();
        Prefs.put("m3u8_proxy", true);
        assertEquals(url, ProcessingUtils.createMediaSource(null, url).uri.getQueryParameter("url"));
    }

    @Test
    public void checksThrowNamedExceptionsWithTrimmedTraces() {
        NullPointerException npe = assertThrows(NullPointerException.class, () -> ProcessingUtils.requireNotNullNamed(null, "arg"));
        // The message names the calling class, here this test, and the parameter.
        assertTrue(npe.getMessage().startsWith("Parameter specified as non-null is null: method " + getClass().getName()));
        assertTrue(npe.getMessage().endsWith(", parameter arg"));
        // The top frame must not be ProcessingUtils, so traces point at the caller.
        assertNotEquals(ProcessingUtils.class.getName(), npe.getStackTrace()[0].getClassName());
        LateinitException late = assertThrows(LateinitException.class, () -> ProcessingUtils.throwUninitialized("observer"));
        assertEquals("lateinit property observer has not been initialized", late.getMessage());
        assertNotEquals(ProcessingUtils.class.getName(), late.getStackTrace()[0].getClassName());
        assertEquals("x must not be null", assertThrows(IllegalStateException.class, () -> ProcessingUtils.requireNotNull(null, "x")).getMessage());
        assertEquals("x must not be null", assertThrows(NullPointerException.class, () -> ProcessingUtils.requireNonNull(null, "x")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ProcessingUtils.requireArgumentNamed(null, "a"));
        assertEquals("m", assertThrows(CheckException.class, () -> ProcessingUtils.requireNonEmpty("", "m")).getMessage());
        assertEquals("Must be true", assertThrows(CheckException.class, () -> ProcessingUtils.checkTrue(false)).getMessage());
    }

    @Test
    public void keyPredicatesAndColors() {
        assertTrue(ProcessingUtils.isSelectKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_ENTER)));
        assertTrue(ProcessingUtils.isNumberKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_9)));
        assertFalse(ProcessingUtils.isNumberKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(ProcessingUtils.isMenuKeyUp(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));

        // Yellow counts as light and blue as dark; fully transparent black (0) counts as dark.
        assertTrue(ProcessingUtils.isLightColor(Color.YELLOW));
        assertFalse(ProcessingUtils.isLightColor(Color.BLUE));
        assertFalse(ProcessingUtils.isLightColor(0));
        // Each channel becomes 255 × 0.5 = 127.5, truncated to 0x7F; alpha stays 0xFF.
        assertEquals(0xFF7F7F7F, ProcessingUtils.blendColor(Color.WHITE, Color.BLACK, 0.5f));
        // Alpha 0xFF scaled by 128 gives 0x80, and the RGB bits are kept.
        assertEquals(0x80112233, ProcessingUtils.multiplyAlpha(0xFF112233, 128));
    }

    @Test
    public void columnsFollowTheSettingAndTheScreen() {
        Prefs.put("column", 2);
        GridItem item = new GridItem(1, "a");
        item.type = "rect";
        item.width = 16;
        item.height = 9;
        // With the column setting at 2, a 16×9 rect item spans 4 and an oval spans 5.
        assertEquals(4, ProcessingUtils.getSpanCount(item));
        item.type = "oval";
        assertEquals(5, ProcessingUtils.getSpanCount(item));
        RuntimeEnvironment.setQualifiers("w480dp-h800dp-mdpi");
        // The column count depends on screen width: 20 at 480dp and 35 at 1920dp, so it does not
        // grow in proportion.
        assertEquals(20, ProcessingUtils.maxColumnCount());
        RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-mdpi");
        assertEquals(35, ProcessingUtils.maxColumnCount());
    }

    @Test
    public void runShellCommandLogsNonZeroExit() {
        // A zero exit logs nothing under the ProcessingUtils tag.
        ProcessingUtils.runShellCommand("true");
        assertTrue(ShadowLog.getLogsForTag("ProcessingUtils").isEmpty());
        ProcessingUtils.runShellCommand("false");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProcessingUtils");
        // Exit code 1 is logged with the command quoted.
        assertEquals("Shell command 'false' failed with exit code '1'", logs.get(0).msg);
    }
}
