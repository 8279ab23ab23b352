package player;

import media.Metadata;

/**
 * Player state shared with its listeners. Playback itself is not rebuilt.
 */
public class PlayerController {
    /** Counts controllers made. */
    public static int counter;
    /**
     * Starts null until metadata is assigned.
     */
    public Metadata metadata;

    public PlayerController() {
        // Every construction adds one, including those made through subclasses.
        counter++;
    }

    /** Listens on behalf of its controller. */
    public static final class InternalListener {
        public final PlayerController controller;

        public InternalListener(PlayerController controller) {
            this.controller = controller;
        }
    }
}
