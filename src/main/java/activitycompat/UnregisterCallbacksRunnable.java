/*
 * Removes one LifecycleCheckCallbacks from the application when run. It is a Runnable so the
 * removal can be posted to a handler and happen after the recreate's other steps.
 */
package activitycompat;

import android.app.Application;

/**
 * Unregisters the recreate's lifecycle callbacks.
 */
public final class UnregisterCallbacksRunnable implements Runnable {
    private final Application application;
    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, ActivityRecreator.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
