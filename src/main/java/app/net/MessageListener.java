/*
 * Callback that receives a string message through onMessage.
 */
package app.net;

public interface MessageListener {

    void onMessage(String message);
}
