package dispatch;

/**
 * A dialog's row handler; host is the player its clicks go to.
 */
public class VideoDialogOwner {
    /**
     * Kept exactly as given; its type is not checked here.
     */
    public final Object host;

    public VideoDialogOwner(Object host) {
        this.host = host;
    }
}
