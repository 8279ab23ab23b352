package app.http.callback;

/**
 * The caller's callback carried by an HttpRequest.
 */
public interface Callback {
}
