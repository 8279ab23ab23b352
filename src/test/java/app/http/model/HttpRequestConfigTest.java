/*
 * Parses request and response models from JSON with Gson and checks their getters. A request
 * config with no fields gives UTF-8, a 10000 ms timeout, get, json and redirects on; a
 * Content-Type header's charset parameter, found whatever the header name's case, replaces UTF-8.
 * A response with no type or code gives application/octet-stream and 200, and its content stream
 * decodes Base64 when buffer is 2 and returns the raw text when it is not set.
 */
package app.http.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestConfigTest {

    private final Gson gson = new Gson();

    private static String read(java.io.InputStream in) throws Exception {
        return Okio.buffer(Okio.source(in)).readUtf8();
    }

    @Test
    public void requestConfigReadsFieldsAndDefaults() {
        HttpRequestConfig empty = gson.fromJson("{}", HttpRequestConfig.class);
        assertEquals("UTF-8", empty.getCharset());
        assertEquals(10000, (int) empty.getTimeout());
        assertEquals("get", empty.getMethod());
        assertEquals("json", empty.getPostType());
        assertTrue(empty.shouldRedirect());

        // The header name is lower case here, yet its GBK charset is still found; the numeric
        // header comes back as the string 5.
        HttpRequestConfig full = gson.fromJson("{\"headers\":{\"content-type\":\"text/html; charset=GBK\",\"X-N\":5},"
                + "\"timeout\":3000,\"method\":\"post\",\"buffer\":2,\"postType\":\"form\",\"redirect\":2}", HttpRequestConfig.class);
        assertEquals("GBK", full.getCharset());
        assertEquals("5", full.getHeaders().get("X-N"));
        assertEquals(3000, (int) full.getTimeout());
        assertEquals("post", full.getMethod());
        assertEquals(2, full.getBuffer());
        assertEquals("form", full.getPostType());
        // redirect 2 turns redirects off, while the empty config had them on.
        assertFalse(full.shouldRedirect());
        // A Content-Type without a charset leaves UTF-8.
        assertEquals("UTF-8", gson.fromJson("{\"headers\":{\"Content-Type\":\"text/html\"}}", HttpRequestConfig.class).getCharset());
    }

    @Test
    public void responseDataGivesTypeStatusAndContent() throws Exception {
        HttpResponseData base64 = gson.fromJson("{\"headers\":{\"Content-Type\":\"image/png\"},\"code\":404,"
                + "\"buffer\":2,\"content\":\"aGk=\"}", HttpResponseData.class);
        assertEquals("image/png", base64.getContentType());
        assertEquals(404, base64.getStatusCode());
        // With buffer 2 the content is read as Base64, so the stream holds the decoded bytes.
        assertEquals("hi", read(base64.getContentStream()));

        HttpResponseData text = gson.fromJson("{\"content\":\"aGk=\"}", HttpResponseData.class);
        assertEquals("application/octet-stream", text.getContentType());
        assertEquals(200, text.getStatusCode());
        // Without buffer the same text comes back unchanged.
        assertEquals("aGk=", read(text.getContentStream()));
        // Buffer 2 with no content gives an empty stream rather than failing.
        assertEquals(0, gson.fromJson("{\"buffer\":2}", HttpResponseData.class).getContentStream().available());
    }
}
