package utils;

import com.fongmi.android.tv.App;

import java.io.File;

/**
 * The app's own files, by index: 0 is the settings backup.
 */
public final class AppFiles {
    private static final String[] NAMES = {"backup.json"};

    public static File get(int index) {
        // Only index 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
        return new File(App.context.getFilesDir(), NAMES[index]);
    }
}
