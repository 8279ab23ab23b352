package activitycompat;

/**
 * Hands the token of the activity being recreated to its lifecycle callbacks.
 */
public final class TokenCheckRunnable implements Runnable {
    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;
    private final Object token;

    public TokenCheckRunnable(ActivityRecreator.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        // This runs on the main looper it was posted to, the same thread that runs the lifecycle
        // callbacks.
        callbacks.currentlyRecreatingToken = token;
    }
}
