package callback;

/** Told how a background task ended; kind tells the tasks apart. */
public abstract class TaskCallback {

    /**
     * Set once at construction; tells the tasks apart.
     */
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onSuccess();

    public abstract void onError(String msg);
}
