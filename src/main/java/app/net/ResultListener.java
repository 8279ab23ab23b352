/*
 * Callback that receives ConfigData through its single onData method.
 */
package app.net;

import GridItems.ConfigData;

public interface ResultListener {

    void onData(ConfigData data);
}
