/*
 * Callback that receives a URL string through onUrl.
 */
package app.net;

public interface UrlListener {

    void onUrl(String url);
}
