/*
 * Immutable HTTP reply whose constructor turns a null header map into an empty map and a null body
 * into an empty string, so only message and url can be null.
 */
package app.http.client;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HttpResponse {
  public final int statusCode;
  public final String message;
  public final Map<String, List<String>> headers;
  public final String body;
  public final String url;

  public HttpResponse(int statusCode, String message, Map<String, List<String>> headers,
      String body, String url) {
    this.statusCode = statusCode;
    this.message = message;
    this.headers = (headers == null) ? Collections.emptyMap() : headers;
    this.body = (body == null) ? "" : body;
    this.url = url;
  }
}
