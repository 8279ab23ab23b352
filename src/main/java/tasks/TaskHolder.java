package tasks;

/**
 * Holds a worker thread until it is started.
 */
public final class TaskHolder {
    /**
     * The holder never starts the thread; it only keeps it.
     */
    public final Thread task;

    public TaskHolder(Thread task) {
        this.task = task;
    }
}
