// Stand-in for androidx.activity: ComponentActivity, the base activity.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {

    /** Holds an action to run once, when the first frame is reported drawn. */
    public static final class ReportFullyDrawnExecutorImpl {
        public Runnable currentRunnable;
    }
}
