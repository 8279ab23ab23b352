/*
 * Callback that receives integer progress values through onProgress.
 */
package app.net;

public interface ProgressListener {

    void onProgress(int progress);
}
