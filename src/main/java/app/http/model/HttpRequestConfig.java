/*
 * Gson-mapped request settings whose getters supply defaults for absent fields: redirects on,
 * timeout 10000, method "get", post type "json", buffer 0, and UTF-8 charset. Headers stay raw
 * JSON and are converted by HeaderUtils on each call.
 */
package app.http.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Map;

import app.http.util.HeaderUtils;

public final class HttpRequestConfig {

  @SerializedName("postType")
  private String postType;

  @SerializedName("body")
  private String body;

  @SerializedName("data")
  private JsonElement data;

  @SerializedName("headers")
  private JsonElement headers;

  @SerializedName("timeout")
  private Integer timeout;

  @SerializedName("redirect")
  private Integer redirect;

  @SerializedName("method")
  private String method;

  @SerializedName("buffer")
  private Integer buffer;

  public final boolean shouldRedirect() {
    // A missing value means follow redirects, and otherwise only exactly 1 does, so 0 or 2 turn
    // them off.
    return redirect == null ? true : redirect == 1;
  }

  public final Map<String, String> getHeaders() {
    return HeaderUtils.toMap(headers);
  }

  public final String getCharset() {
    Map<String, String> headerMap = HeaderUtils.toMap(headers);
    // The two spellings are tried in this order, and other casings are not matched.
    for (String contentType : Arrays.asList("Content-Type", "content-type")) {
      if (headerMap.containsKey(contentType)) {
        // For example, "text/html; charset=ISO-8859-1" splits into "text/html" and "
        // charset=ISO-8859-1", and the text after '=' gives "ISO-8859-1".
        String[] values = headerMap.get(contentType).split(";");
        for (String value : values) {
          if (value.contains("charset=")) {
            return value.split("=")[1];
          }
        }
        // only the first matching header is examined
        return "UTF-8";
      }
    }
    return "UTF-8";
  }

  public final Integer getTimeout() {
    return timeout == null ? 10000 : timeout;
  }

  public final String getMethod() {
    return TextUtils.isEmpty(method) ? "get" : method;
  }

  public final int getBuffer() {
    return buffer == null ? 0 : buffer;
  }

  public final String getPostType() {
    return TextUtils.isEmpty(postType) ? "json" : postType;
  }

  public final JsonElement getData() {
    return data;
  }

  public final String getBody() {
    return body;
  }
}
