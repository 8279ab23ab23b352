package dispatch;

/**
 * A dialog's row handler; host is the player settings its clicks go to.
 */
public class SettingDialogOwner {
    /**
     * Kept exactly as given; its type is not checked here.
     */
    public final Object host;

    public SettingDialogOwner(Object host) {
        this.host = host;
    }
}
