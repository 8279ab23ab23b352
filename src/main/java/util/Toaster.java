package util;

import android.widget.Toast;

import com.fongmi.android.tv.App;

/**
 * Shows short messages to the user.
 */
public final class Toaster {

    public static void show(String text) {
        // Shown for LENGTH_LONG. Call it on the main thread.
        Toast.makeText(App.context, text, Toast.LENGTH_LONG).show();
    }
}
