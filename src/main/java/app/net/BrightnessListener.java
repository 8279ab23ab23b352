/*
 * Callback that receives a brightness value as a float.
 */
package app.net;

public interface BrightnessListener {

    void onBrightness(float brightness);
}
