/*
 * Callback that receives headers, referer and user agent, then completion.
 */
package app.net;

import java.util.Map;

public interface NetworkCallback {

    void onHeadersReady(Map<String, String> headers, String referer, String userAgent);

    void onComplete();
}
