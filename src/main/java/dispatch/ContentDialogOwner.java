package dispatch;

/**
 * A dialog's row handler; host is the content callback its clicks go to.
 */
public class ContentDialogOwner {
    /**
     * Kept exactly as given; its type is not checked here.
     */
    public final Object host;

    public ContentDialogOwner(Object host) {
        this.host = host;
    }
}
