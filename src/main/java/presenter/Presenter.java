package presenter;

/** A leanback presenter that can ignore clicks while its screen is busy. */
public abstract class Presenter extends androidx.leanback.widget.Presenter {

    /**
     * Read when a click arrives, so a change applies to cards already bound.
     */
    public boolean busy;

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
