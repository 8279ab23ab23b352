package server;

import java.util.logging.Logger;

/**
 * Handles the requests the local server receives.
 */
public interface RequestHandler {
    Logger LOGGER = Logger.getLogger(RequestHandler.class.getName());

    void handle(net.Request request);
}
