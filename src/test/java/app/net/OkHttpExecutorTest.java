/*
 * Drives OkHttpExecutor, through its HttpEngine interface, against a local MockWebServer. Each
 * test queues the replies first, makes one engine call, and then checks both the request the
 * server recorded and the HttpResponse the engine returned. The three tests cover GET with headers
 * and a redirect, POST with a byte body, and the exception raised for status 429.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.http.client.HttpEngine;
import app.http.client.HttpResponse;
import app.http.exception.RateLimitException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpExecutorTest {

    /**
     * As a JUnit rule the server is started before each test and shut down after it, so queued
     * responses never carry over between tests.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final HttpEngine engine = new OkHttpExecutor();

    @Test
    public void getSendsHeadersAndFollowsRedirects() throws Exception {
        // The 302 comes first in the queue, so the engine must follow it to reach the "hello"
        // reply.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/final"));
        server.enqueue(new MockResponse().setBody("hello").addHeader("X-Reply", "r"));
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("X-One", Collections.singletonList("1"));
        headers.put("User-Agent", Arrays.asList("ua-a", "ua-b"));

        HttpResponse response = engine.get(server.url("/start").toString(), headers, null);

        // The first recorded request is the one sent to /start, before the redirect is followed.
        RecordedRequest first = server.takeRequest();
        assertEquals("1", first.getHeader("X-One"));
        // Several values replace the default User-Agent and are each sent.
        assertEquals(Arrays.asList("ua-a", "ua-b"), first.getHeaders().values("User-Agent"));
        assertEquals(200, response.statusCode);
        // A MockResponse without an explicit status line is sent as 200 with the reason phrase
        // "OK".
        assertEquals("OK", response.message);
        assertEquals("hello", response.body);
        // The reply header is found under its lowercase name, even though it was sent as
        // "X-Reply".
        assertEquals(Collections.singletonList("r"), response.headers.get("x-reply"));
        // The response URL is the one reached after the redirect, not the one that was requested.
        assertEquals(server.url("/final").toString(), response.url);
    }

    @Test
    public void postSendsJsonBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(201));
        Map<String, List<String>> headers = new HashMap<>();
        // The caller asks for text/plain, but the server is expected to receive application/json
        // instead.
        headers.put("Content-Type", Collections.singletonList("text/plain"));

        HttpResponse response = engine.post(server.url("/p").toString(), headers,
                "{\"a\":1}".getBytes(StandardCharsets.UTF_8), null);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST application/json", request.getMethod() + " " + request.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", request.getBody().readUtf8());
        assertEquals(201, response.statusCode);
        // An empty reply body comes back as an empty string rather than null.
        assertEquals("", response.body);
        // The caller's map is left as it was.
        assertEquals(Collections.singletonList("text/plain"), headers.get("Content-Type"));
    }

    @Test
    public void tooManyRequestsThrows() throws Exception {
        // Status 429 must end in a RateLimitException instead of a returned response.
        server.enqueue(new MockResponse().setResponseCode(429));
        try {
            engine.get(server.url("/").toString(), null, null);
            fail("expected RateLimitException");
        } catch (RateLimitException expected) {
        }
    }
}
