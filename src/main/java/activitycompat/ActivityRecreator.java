/*
 * Looks up, once when the class loads, the hidden ActivityThread class, the mMainThread and mToken
 * fields of Activity and the ActivityThread methods for stopping and relaunching an activity. Each
 * result is kept in a public static that stays null when its lookup throws, so callers must check
 * a member for null before using it. LifecycleCheckCallbacks follows one activity and is cleared
 * when that activity is destroyed.
 */
package activitycompat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Recreates an activity through the hidden ActivityThread members on levels whose platform
 * recreate misbehaves; each member is null where the platform lacks it.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static initializers run in textual order, so this class is found before the method lookups
     * below read it. If it is null, getDeclaredMethod throws a NullPointerException, which
     * findMethod catches, leaving every method null.
     */
    public static final Class<?> activityThreadClass = findClass();
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * Two performStopActivity signatures are looked up, one with a String parameter and one
     * without; each stays null where the platform does not declare it.
     */
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * The lookup runs only on levels 26 and 27; on any other level the field is null without any
     * reflection.
     */
    public static final Method requestRelaunchMethod = usesRelaunchMethod() ? findMethod("requestRelaunchActivity", IBinder.class,
            List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class) : null;

    /** Levels 26 and 27 relaunch through requestRelaunchActivity. */
    public static boolean usesRelaunchMethod() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    private static Class<?> findClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * getDeclaredField sees only fields declared on Activity itself, not on its superclasses;
     * setAccessible lets a private field be read.
     */
    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Catching Throwable turns a missing member or a refused access into null, so a failed lookup
     * cannot break class initialization.
     */
    private static Method findMethod(String name, Class<?>... types) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Watches the activity being recreated until it is destroyed. */
    public static final class LifecycleCheckCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        /**
         * Becomes null once this activity is destroyed, so a null here shows the destruction has
         * happened.
         */
        public Activity activity;
        /**
         * Set by TokenCheckRunnable when it runs.
         */
        public Object currentlyRecreatingToken;

        public LifecycleCheckCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compared by identity, so destroying any other activity leaves the field alone.
            if (this.activity == activity) this.activity = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    }
}
