package dispatch;

/**
 * A dialog's row handler; host is the live screen its clicks go to.
 */
public class ErrorDialogOwner {
    /**
     * Kept exactly as given; its type is not checked here.
     */
    public final Object host;

    public ErrorDialogOwner(Object host) {
        this.host = host;
    }
}
