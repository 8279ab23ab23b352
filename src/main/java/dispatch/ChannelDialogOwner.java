package dispatch;

/**
 * A dialog's row handler; host is the player its clicks go to.
 */
public class ChannelDialogOwner {
    /**
     * Kept exactly as given; its type is not checked here.
     */
    public final Object host;

    public ChannelDialogOwner(Object host) {
        this.host = host;
    }
}
