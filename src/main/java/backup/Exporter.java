/*
 * Serializes all settings from Prefs as JSON into backup file 0 with the app's Gson, then posts
 * success or the error's message to the callback.
 */
package backup;

import com.fongmi.android.tv.App;

import java.io.FileWriter;
import java.io.Writer;

import setting.Prefs;
import utils.AppFiles;

/**
 * Writes every setting to the backup file as JSON.
 */
public final class Exporter {

    public void export(impl.Callback callback) {
        try (Writer writer = new FileWriter(AppFiles.get(0))) {
            App.instance.gson.toJson(Prefs.getAll(), writer);
            App.post(new CallbackRunnable(callback, 2));
        } catch (Exception e) {
            // Any failure, opening the file included, reaches the callback as its message.
            App.post(new CallbackErrorRunnable(callback, e, 1));
        }
    }
}
