/*
 * Gson-mapped description of a response to return, whose getters default a missing content type to
 * application/octet-stream and a missing status code to 200 and turn the content string into a
 * byte stream.
 */
package app.http.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Map;

import app.http.util.HeaderUtils;

public final class HttpResponseData {

  @SerializedName("headers")
  private JsonElement headers;

  @SerializedName("content")
  private String content;

  @SerializedName("buffer")
  private Integer encoding;

  @SerializedName("code")
  private Integer statusCode;

  public final String getContentType() {
    Map<String, String> headerMap = HeaderUtils.toMap(headers);
    for (String contentTypeHeaderKey : Arrays.asList("Content-Type", "content-type")) {
      if (headerMap.containsKey(contentTypeHeaderKey))
        return headerMap.get(contentTypeHeaderKey);
    }
    return "application/octet-stream";
  }

  public final ByteArrayInputStream getContentStream() {
    int encoding = this.encoding == null ? 0 : this.encoding;
    // buffer 2 means the content is Base64-encoded
    if (encoding == 2) {
      return new ByteArrayInputStream(Base64.decode(TextUtils.isEmpty(content) ? "" : content, Base64.DEFAULT));
    }
    // Any other buffer value, including a missing one, uses the string's bytes in the platform
    // default charset, and null or empty content yields an empty stream.
    return new ByteArrayInputStream((TextUtils.isEmpty(content) ? "" : content).getBytes());
  }

  public final int getStatusCode() {
    return statusCode == null ? 200 : statusCode;
  }
}
