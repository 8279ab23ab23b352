/*
 * Callback that receives a ProgressData object through onRequest.
 */
package app.net;

import GridItems.ProgressData;

public interface RequestListener {

    void onRequest(ProgressData data);
}
