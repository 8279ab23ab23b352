package backup;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileNotFoundException;

import utils.AppFiles;

/**
 * Restores the settings from the backup file.
 */
public final class Importer {

    /**
     * One shared exception, built when Holder loads, so its stack trace points there rather than
     * at the failed load.
     */
    public static final class Holder {
        /** The error of a missing or empty backup file. */
        public static final Exception INSTANCE = new FileNotFoundException("No backup to restore");
    }

    public void load(impl.Callback callback) {
        File file = AppFiles.get(0);
        try {
            // A missing or empty file fails before anything is applied to the settings.
            if (!file.exists() || file.length() <= 0) throw Holder.INSTANCE;
            DownloadTask.apply(0);
            App.post(new CallbackRunnable(callback, 2));
        } catch (Exception e) {
            App.post(new CallbackErrorRunnable(callback, e, 1));
        }
    }
}
