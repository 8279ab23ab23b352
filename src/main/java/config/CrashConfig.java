package config;

import android.app.Activity;

import crash.CrashHandler;

import java.io.Serializable;

/**
 * How the crash screen behaves: the activity a restart opens and who hears the user's choice.
 */
public final class CrashConfig implements Serializable {
    /**
     * Serializable so the whole config can travel as an intent extra.
     */
    public Class<? extends Activity> restartActivityClass;
    public CrashHandler.EventListener eventListener;
}
