/*
 * Callback that receives an integer status code through onStatusCode.
 */
package app.net;

public interface StatusCodeListener {

    void onStatusCode(int code);
}
