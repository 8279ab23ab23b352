package dialogs;

/**
 * A dialog opened from a host; init sets up its content.
 */
public abstract class DialogBase {
    /**
     * Set before init runs, so init can already use the host.
     */
    public final FabHost host;

    /**
     * Java runs init here, before any field initializers of the subclass have run, so those fields
     * still hold their defaults inside init.
     */
    public DialogBase(FabHost host) {
        this.host = host;
        init();
    }

    public abstract void init();
}
