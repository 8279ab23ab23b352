package app.http.exception;

/**
 * Thrown when the server answers 429 Too Many Requests.
 */
public class RateLimitException extends Exception {

  /**
   * The message is fixed, and no retry delay or response is kept.
   */
  public RateLimitException() {
    super("Rate limited (HTTP 429)");
  }
}
