/*
 * Fetches a backup from its URL into a file and passes notices to a listener. apply reads a backup
 * file chosen by index through AppFiles and puts each primitive JSON value back into Prefs with a
 * matching Java type: booleans and strings keep theirs, numbers with a point or an E become Float,
 * and other numbers become Integer when they fit in an int, else Long.
 */
package backup;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;

import helper.Notify;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import setting.Prefs;
import utils.AppFiles;

/**
 * Downloads a settings backup from a URL; apply restores a backup file into the settings.
 */
public final class DownloadTask {

    public interface Listener {
        void onReport(Notify notice);

        void finish();
    }

    public final String url;
    public final Listener listener;

    public DownloadTask(String url, Listener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void fetch(File file) throws IOException {
        // The response closes with the try block, so it is released even when the status check
        // throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A failed status throws before the file is opened, so the file is left untouched.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            try (OutputStream out = new FileOutputStream(file)) {
                // The whole body is read into memory, then written in one call.
                out.write(response.body().bytes());
            }
        }
    }

    public void report(Notify notice) {
        listener.onReport(notice);
    }

    /** Puts each value of the backup file back into the settings, keeping its type. */
    public static void apply(int index) throws IOException {
        try (Reader reader = new FileReader(AppFiles.get(index))) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                // Objects, arrays and JSON nulls are skipped.
                if (!entry.getValue().isJsonPrimitive()) continue;
                JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                Object v = value.isBoolean() ? value.getAsBoolean() : value.isString() ? value.getAsString() : number(value.getAsString());
                Prefs.put(entry.getKey(), v);
            }
        }
    }

    private static Object number(String text) {
        // For example "1.5" gives 1.5f and "1E3" gives 1000.0f.
        if (text.contains(".") || text.contains("E")) return Float.parseFloat(text);
        long value = Long.parseLong(text);
        // "42" survives the int cast and gives Integer 42; "3000000000" does not and stays Long.
        return value == (int) value ? (Object) (int) value : (Object) value;
    }
}
