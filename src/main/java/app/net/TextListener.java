/*
 * Callback that receives a text string through onText.
 */
package app.net;

public interface TextListener {

    void onText(String text);
}
