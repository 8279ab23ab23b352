/*
 * Deletes everything under the app's cache directory but keeps the directory itself.
 */
package tasks;

import com.fongmi.android.tv.App;

import java.io.File;

/** Clears the app's cache folder. */
public final class BackgroundTask implements Runnable {

    public static final BackgroundTask INSTANCE = new BackgroundTask();

    @Override
    public void run() {
        delete(App.context.getCacheDir());
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Subdirectories are emptied first, since File.delete fails on a directory that is not
            // empty.
            if (file.isDirectory()) delete(file);
            file.delete();
        }
    }
}
