package app.net;

import GridItems.ProgressData;

/**
 * Receives a ProgressData config.
 */
public interface ConfigListener {

    void onConfig(ProgressData config);
}
