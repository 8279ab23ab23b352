package com.fongmi.android.tv;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.google.gson.Gson;

import config.CrashConfig;
import crash.CrashHandler;
import server.local.LocalServer;

/**
 * The application: holds what the other classes read from it (the instance, its gson and
 * context), opens the database, starts the local server, shows the crash screen on an uncaught
 * error and posts work to the main thread.
 */
public class App extends Application {

    public static App instance;
    public static Context context;

    public final Gson gson = new Gson();
    /**
     * Bound to the main looper, so posted runnables run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public App() {
        // Set in the constructor, before onCreate and any content provider, so instance and gson
        // can be read early.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // context stays null until onCreate runs.
        context = this;
        // AppDatabase.get needs App.instance, which the constructor has already set.
        AppDatabase.get();
        LocalServer.INSTANCE.start();
        CrashConfig crash = new CrashConfig();
        crash.restartActivityClass = HomeActivity.class;
        CrashHandler.install(this, crash);
    }

    public static void post(Runnable runnable) {
        // Throws a NullPointerException when no App has been constructed yet.
        instance.handler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }
}
