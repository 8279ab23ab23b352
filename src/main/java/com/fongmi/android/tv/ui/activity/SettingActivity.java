package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.VodConfig;
import app.listeners.SettingActivityCallback;
import app.task.TaskRunnable;
import app.util.ProcessingUtils;
import backup.DownloadTask;
import backup.Exporter;
import backup.Importer;
import bean.Config;
import c.x.b.R;
import dialogs.EditDialog;
import dialogs.InputDialog;
import helper.Notify;
import http.HttpUtil;
import model.GridItems;
import progress.dialog.ProgressDialogCallback;
import util.Toaster;

/**
 * Settings: the config in use, backup and restore of the settings, the update check and the
 * further settings; reloads after a task changes them.
 */
public class SettingActivity extends androidx.fragment.app.FragmentActivity implements EditDialog.Callback {

    public TextView url;
    public GridItems group;

    /** Tells how a backup task ended, then shows the settings again. */
    private final impl.Callback backup = new impl.Callback() {
        @Override
        public void success() {
            Toaster.show(getString(R.string.done));
            refresh(SettingActivity.this);
        }

        @Override
        public void error(String msg) {
            Toaster.show(msg);
            refresh(SettingActivity.this);
        }
    };

    /** Shows the notices of a restore from a URL; the download runs off the main thread. */
    private final DownloadTask.Listener download = new DownloadTask.Listener() {
        @Override
        public void onReport(Notify notice) {
            // Reports can arrive on the download thread, so the toast is posted to the main
            // thread.
            App.post(() -> Toaster.show(notice.message));
        }

        @Override
        public void finish() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(url = new TextView(this));
        url.setHint(R.string.url);
        url.setOnClickListener(view -> new EditDialog(this, this, 0, null, false));
        // Each click starts a new thread, so several backups or restores can run at the same time.
        item(root, R.string.backup, view -> new Thread(new TaskRunnable(new Exporter(), backup, 15)).start());
        item(root, R.string.restore, view -> new Thread(new TaskRunnable(new Importer(), backup, 16)).start());
        // The text from the input dialog becomes the download address.
        item(root, R.string.restore_url, view -> new InputDialog(this, text -> new Thread(new TaskRunnable(new DownloadTask(text, download), backup, 17)).start()));
        item(root, R.string.update, view -> checkUpdate(this));
        item(root, R.string.custom, view -> startActivity(new Intent(this, SettingCustomActivity.class)));
        setContentView(root);
        refresh(this);
    }

    private void item(LinearLayout root, int text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setOnClickListener(listener);
        root.addView(view);
    }

    /** Shows the stored settings again. */
    public static void refresh(SettingActivity activity) {
        // The field shows the "url" setting, so it has to be stored before this runs.
        activity.url.setText(setting.Prefs.getString("url"));
    }

    /** Takes the group a change loaded and shows the settings again. */
    public void loadGroup(GridItems group) {
        this.group = group;
        refresh(this);
    }

    /** Keeps the URL of the config the edit dialog gave and loads it. */
    @Override
    public void setConfig(Config config) {
        // The URL is stored and shown before the load starts.
        setting.Prefs.put("url", config.getUrl());
        refresh(this);
        VodConfig.load(new SettingActivityCallback(this));
    }

    /**
     * Asks the update address for the newest version's name and description; a name other than
     * this app's version shows the update dialog.
     */
    public static void checkUpdate(Activity activity) {
        // This is static, so any activity can start the check; here HomeActivity and the update
        // item both do.
        new Thread(() -> {
            try {
                // The request runs off the main thread. Any failure, whether network, JSON or a
                // missing "name" or "desc", ends the check silently.
                JsonObject object = JsonParser.parseString(HttpUtil.getString(ProcessingUtils.buildApkUrl("update.json"))).getAsJsonObject();
                String name = object.get("name").getAsString();
                // Only an exact version name match stays quiet; any other name, older ones
                // included, offers the update.
                if (name.equals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName)) return;
                // The dialog is posted back to the main thread.
                App.post(new app.ui.BackgroundTask(ProgressDialogCallback.Holder.INSTANCE, activity, name, object.get("desc").getAsString(), 1));
            } catch (Exception ignored) {
            }
        }).start();
    }
}
