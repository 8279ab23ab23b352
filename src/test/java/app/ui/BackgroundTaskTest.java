/*
 * Exercises the app update flow against a MockWebServer that answers requests in the order its
 * responses are queued. From the settings screen, a check for update reads update.json under the
 * configured update_url and shows no dialog when the answer names 1.0, but shows one for 2.0. The
 * update dialog built by BackgroundTask shows the version and description and records a declined
 * update in preferences. It also downloads update.apk with a percent label on the confirm button,
 * starts an installer intent, and reports HTTP failures as a toast.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.HomeLauncher;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import c.x.b.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import progress.dialog.ProgressDialogCallback;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /**
     * Builds and shows the update dialog for version 2.1 right away; the callback exposes the
     * dialog and its view binding for the assertions.
     */
    private ProgressDialogCallback open(Activity activity) {
        ProgressDialogCallback callback = new ProgressDialogCallback();
        new BackgroundTask(callback, activity, "2.1", "Faster start", 1).run();
        return callback;
    }

    @Test
    public void settingsCheckShowsTheDialogOfAnotherVersion() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The three queued answers serve the first check, the second check and the download,
            // in that order.
            server.enqueue(new MockResponse().setBody("{\"name\":\"1.0\",\"desc\":\"same\"}"));
            server.enqueue(new MockResponse().setBody("{\"name\":\"2.0\",\"desc\":\"new\"}"));
            server.enqueue(new MockResponse().setBody("apk"));
            setting.Prefs.put("update_url", server.url("/u/").toString());
            HomeLauncher.start(SettingActivity.class);
            HomeLauncher.step("Check for update");
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            HomeLauncher.step("Check for update");
            assertEquals("new", ((TextView) HomeLauncher.find("desc")).getText().toString());
            HomeLauncher.step("OK");
            // The first recorded request belongs to the first check and is discarded, so the next
            // two are the second check and the download.
            server.takeRequest();
            assertEquals("/u/update.json", server.takeRequest().getPath());
            assertEquals("/u/update.apk", server.takeRequest().getPath());
        }
    }

    @Test
    public void updateDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        ProgressDialogCallback callback = open(activity);
        assertEquals(activity.getString(R.string.update_version, "2.1"), callback.binding.version.getText().toString());
        assertEquals("Faster start", callback.binding.desc.getText().toString());
        // The dialog must not be cancelable, so back presses and outside touches do not dismiss
        // it.
        assertFalse(shadowOf(callback.dialog).isCancelable());
        callback.binding.cancel.performClick();
        // Declining writes update=false to the app's default preferences file, whose name is the
        // package name plus _preferences.
        assertFalse(App.context.getSharedPreferences(App.context.getPackageName() + "_preferences", 0).getBoolean("update", true));
        assertFalse(callback.dialog.isShowing());

        // An empty argument still yields an https download URL.
        assertTrue(app.util.ProcessingUtils.buildApkUrl("").startsWith("https://"));
        try (MockWebServer server = new MockWebServer()) {
            setting.Prefs.put("update_url", server.url("/release/main/apk/kitkat/").toString());
            server.enqueue(new MockResponse().setBody("apk-bytes"));
            // The 404 is left for the second download further down.
            server.enqueue(new MockResponse().setResponseCode(404));
            callback = open(activity);
            callback.binding.confirm.performClick();
            // The download completes asynchronously, so the main looper is drained every 20 ms for
            // up to about five seconds, until the dialog closes.
            for (int i = 0; i < 250 && callback.dialog.isShowing(); i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/release/main/apk/kitkat/update.apk", server.takeRequest().getPath());
            // A finished download leaves the confirm button reading 100% and starts an intent
            // typed with the APK MIME type.
            assertEquals("100%", callback.binding.confirm.getText().toString());
            Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", view.getType());
            // Progress is written on the confirm button as a whole percent.
            callback.onProgress(42);
            assertEquals("42%", callback.binding.confirm.getText().toString());

            callback = open(activity);
            callback.binding.confirm.performClick();
            for (int i = 0; i < 250 && callback.dialog.isShowing(); i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
            // A failed download shows its HTTP status as a toast.
            assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast());
        }
    }
}
