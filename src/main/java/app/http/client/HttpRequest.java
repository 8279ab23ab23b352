package app.http.client;

import app.http.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request as HttpEngine hands it to execute: method, url, headers (several values per
 * name), optional body and the caller's callback.
 */
public final class HttpRequest {
  public final String method;
  public final String url;
  public final Map<String, List<String>> headers;
  public final byte[] body;
  public final Callback callback;

  public HttpRequest(Builder builder) {
    this.method = builder.method;
    this.url = builder.url;
    // The map is copied, so later builder changes don't reach the request, but the value lists
    // inside are still shared.
    this.headers = new HashMap<>(builder.headers);
    // The body array is kept as given, not copied.
    this.body = builder.body;
    this.callback = builder.callback;
  }

  public static final class Builder {
    public String method = "GET";
    public String url;
    public final Map<String, List<String>> headers = new HashMap<>();
    public byte[] body;
    public Callback callback;
  }
}
