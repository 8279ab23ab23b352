package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.fongmi.android.tv.ui.activity.CrashActivity;

import config.CrashConfig;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * The crash screen's helpers: the error details and config the error activity is started with,
 * restarting the app and killing its process.
 */
public final class CrashHandler {
    /**
     * Senders and readers below share these constants, so the extra keys always match.
     */
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "cat.ereza.customactivityoncrash.EXTRA_CONFIG";

    /** Told when the user leaves the error screen. */
    public interface EventListener extends Serializable {
        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    /** Opens the crash screen with the stack trace and the config when a thread dies of an error. */
    public static void install(Context context, CrashConfig config) {
        // The application context keeps no activity alive and can start an activity from any
        // thread.
        Context app = context.getApplicationContext();
        // This replaces any earlier default handler without chaining to it, so that handler no
        // longer runs.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            Intent intent = new Intent(app, CrashActivity.class);
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            intent.putExtra(EXTRA_CONFIG, config);
            // NEW_TASK is required when starting from a non-activity context. CLEAR_TASK drops the
            // task the crash happened in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            // The crashed process ends right after the request, so the system brings up the crash
            // screen in a new process.
            killCurrentProcess();
        });
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        String version;
        try {
            // versionName can be null and then prints as null. A missing package prints Unknown.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "Unknown";
        }
        // An intent without the trace extra ends with the text null.
        return "Build version: " + version + " \n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ") \n\n"
                + "Stack trace:  \n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        // Null when the extra is absent; a value of another type throws ClassCastException.
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /** Starts the config's restart activity in a new task, then ends this process. */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The listener hears of the restart before anything ends, and is skipped when none was
        // set.
        if (config.eventListener != null) config.eventListener.onRestartAppFromErrorActivity();
        activity.finish();
        activity.startActivity(intent);
        // Once this process dies, the system starts the new task in a new process.
        killCurrentProcess();
    }

    public static void killCurrentProcess() {
        // Only this app's process ends; no finally blocks or cleanup run after it.
        Process.killProcess(Process.myPid());
    }
}
