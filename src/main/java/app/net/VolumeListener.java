/*
 * Callback that receives an integer volume through onVolume.
 */
package app.net;

public interface VolumeListener {

    void onVolume(int volume);
}
