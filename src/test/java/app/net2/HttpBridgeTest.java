/*
 * Tests HttpBridge, which turns a JSON-described HttpRequestConfig into an OkHttp call and turns
 * the call's response into a QuickJS object. Configs are parsed from JSON text with Gson, sent to
 * a local MockWebServer, and each recorded request is checked for its method, headers and body.
 * Later tests feed real responses through toJsResponse and check the code, headers and content
 * that the script side receives, including the different content forms chosen by the buffer
 * setting and the shape returned when the body cannot be read.
 */
package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.http.model.HttpRequestConfig;

import com.google.gson.Gson;
import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpBridgeTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private static HttpRequestConfig config(String json) {
        return new Gson().fromJson(json, HttpRequestConfig.class);
    }

    /**
     * Queues an empty reply, runs the built call, and closes the response so the connection is
     * released. It then returns what the server saw.
     */
    private RecordedRequest send(String json) throws Exception {
        server.enqueue(new MockResponse());
        HttpBridge.buildCall(server.url("/x").toString(), config(json)).execute().close();
        return server.takeRequest();
    }

    @Test
    public void buildCallMakesEachMethodAndBody() throws Exception {
        assertEquals("1", send("{\"headers\":{\"X-A\":\"1\"}}").getHeader("X-A"));
        // The method name "header" is mapped to an HTTP HEAD request.
        assertEquals("HEAD", send("{\"method\":\"header\"}").getMethod());

        RecordedRequest json = send("{\"method\":\"POST\",\"data\":{\"a\":1}}");
        // A data object with no postType is sent as JSON, and the charset is appended to the
        // content type.
        assertEquals("POST application/json; charset=utf-8", json.getMethod() + " " + json.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", json.getBody().readUtf8());

        RecordedRequest form = send("{\"method\":\"post\",\"postType\":\"form\",\"data\":{\"a\":\"b c\"}}");
        assertEquals("application/x-www-form-urlencoded", form.getHeader("Content-Type"));
        // Form encoding writes the space as %20, not as "+".
        assertEquals("a=b%20c", form.getBody().readUtf8());

        RecordedRequest multipart = send("{\"method\":\"post\",\"postType\":\"form-data\",\"data\":{\"k\":\"v\"}}");
        // The multipart boundary starts with a fixed prefix, so only that prefix is checked.
        assertTrue(multipart.getHeader("Content-Type").startsWith("multipart/form-data; boundary=--dio-boundary-"));
        String part = multipart.getBody().readUtf8();
        assertTrue(part, part.contains("name=\"k\"") && part.contains("\r\n\r\nv\r\n"));

        // With postType raw, the data is sent as JSON and the caller's text/plain header is
        // overridden.
        RecordedRequest raw = send("{\"method\":\"post\",\"postType\":\"raw\",\"data\":[1,2],\"headers\":{\"Content-Type\":\"text/plain\"}}");
        assertEquals("application/json; charset=utf-8", raw.getHeader("Content-Type"));
        assertEquals("[1,2]", raw.getBody().readUtf8());

        // A plain body string keeps the caller's Content-Type, which gains a charset parameter.
        RecordedRequest plain = send("{\"method\":\"post\",\"body\":\"x=1\",\"headers\":{\"Content-Type\":\"text/plain\"}}");
        assertEquals("text/plain; charset=utf-8", plain.getHeader("Content-Type"));
        assertEquals("x=1", plain.getBody().readUtf8());
        // Without a Content-Type header, the same body string is not sent at all, so the recorded
        // body size is 0.
        assertEquals(0, send("{\"method\":\"post\",\"body\":\"x=1\"}").getBodySize());
    }

    @Test
    public void redirectZeroReturnsTheRedirectAndTimeoutApplies() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/other"));
        // Setting redirect to 0 turns off redirect following, so the 302 itself is returned.
        try (Response response = HttpBridge.buildCall(server.url("/r").toString(), config("{\"redirect\":0}")).execute()) {
            assertEquals(302, response.code());
        }
        // Both configs are tried so that the timeout is shown to apply whether or not redirects
        // are switched off.
        for (String json : new String[]{"{\"timeout\":200}", "{\"timeout\":200,\"redirect\":0}"}) {
            server.enqueue(new MockResponse().setHeadersDelay(2, TimeUnit.SECONDS));
            try {
                // Without the 200 ms timeout the 2 s delay would be waited out.
                HttpBridge.buildCall(server.url("/slow").toString(), config(json)).execute().close();
                fail("expected a timeout");
            } catch (IOException expected) {
            }
        }
    }

    /**
     * Queues the given reply, then builds and executes the call from the same config that
     * toJsResponse receives, using a new QuickJS context for each call.
     */
    private JSObject toJs(String json, MockResponse response) throws Exception {
        server.enqueue(response);
        HttpRequestConfig config = config(json);
        return HttpBridge.toJsResponse(QuickJSContext.create(), config, HttpBridge.buildCall(server.url("/").toString(), config).execute());
    }

    @Test
    public void toJsResponseGivesCodeHeadersAndContent() throws Exception {
        // These three bytes are not valid UTF-8, so each content form must keep them as they are.
        byte[] body = {(byte) 0xE9, 'a', (byte) 0xFF};
        // The first config names an explicit charset, the second asks for buffer 1 and the third
        // for buffer 2.
        String[] configs = {"{\"headers\":{\"Content-Type\":\"text/plain; charset=ISO-8859-1\"}}", "{\"buffer\":1}", "{\"buffer\":2}"};
        Object[] contents = new Object[3];
        for (int i = 0; i < 3; i++) {
            JSObject result = toJs(configs[i], new MockResponse().setResponseCode(203).addHeader("X-One", "1")
                    .addHeader("X-Two", "a").addHeader("X-Two", "b").setBody(new okio.Buffer().write(body)));
            assertEquals(203, ((Number) result.getProperty("code")).intValue());
            JSObject headers = (JSObject) result.getProperty("headers");
            assertEquals("1", headers.getProperty("x-one"));
            // A header that is sent twice becomes an array, and index 1 holds the second value,
            // "b".
            assertEquals("b", ((JSArray) headers.getProperty("x-two")).get(1));
            contents[i] = result.getProperty("content");
        }
        // ISO-8859-1 maps each byte to one character, so 0xE9 and 0xFF come back unchanged as
        // characters.
        assertEquals("\u00e9a\u00ff", contents[0]);
        JSArray bytes = (JSArray) contents[1];
        assertEquals(3, bytes.length());
        // Buffer 1 gives the bytes as signed Java values: 0xE9 becomes -23 and 0xFF becomes -1.
        assertEquals(-23, ((Number) bytes.get(0)).intValue());
        assertEquals(-1, ((Number) bytes.get(2)).intValue());
        // Buffer 2 gives the content as a string rather than as an array.
        assertEquals("6WH/", contents[2]);
    }

    @Test
    public void unreadableResponseGivesErrorShape() throws Exception {
        // An unknown charset makes the body unreadable, so the code and content come back as empty
        // strings while headers stays an object.
        JSObject result = toJs("{\"headers\":{\"Content-Type\":\"text/plain; charset=no-such\"}}", new MockResponse().setBody("x"));
        assertEquals("", result.getProperty("code"));
        assertEquals("", result.getProperty("content"));
        assertTrue(result.getProperty("headers") instanceof JSObject);
    }
}
