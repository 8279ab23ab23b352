package app.net;

import player.PlayerState;

/**
 * Receives a PlayerState config.
 */
public interface ConfigListener {

    void onConfig(PlayerState config);
}
