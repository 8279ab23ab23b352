package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import config.CrashConfig;

import java.io.Serializable;

/**
 * The crash screen's helpers: the error details and config the error activity is started with,
 * restarting the app and killing its process.
 */
public final class CrashHandler {
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "cat.ereza.customactivityoncrash.EXTRA_CONFIG";

    /** Told when the user leaves the error screen. */
    public interface EventListener extends Serializable {
        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "Unknown";
        }
        return "Build version: " + version + " \n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ") \n\n"
                + "Stack trace:  \n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /** Starts the config's restart activity in a new task, then ends this process. */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (config.eventListener != null) config.eventListener.onRestartAppFromErrorActivity();
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
