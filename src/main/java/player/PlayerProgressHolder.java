package player;

/**
 * The player a control view drives: which commands it allows, its state and seeking.
 */
public interface PlayerProgressHolder {
    /**
     * command is an int code; true when the player allows that command.
     */
    boolean isCommandAvailable(int command);

    ProgressData getPlayerState();

    void seekTo(long positionMs);
}
