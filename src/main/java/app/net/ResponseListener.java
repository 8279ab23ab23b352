/*
 * Callback that receives a LiveEntity result through onResponse.
 */
package app.net;

import GridItems.LiveEntity;

public interface ResponseListener {

    void onResponse(LiveEntity data);
}
