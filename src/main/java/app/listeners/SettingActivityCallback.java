/*
 * Task callback that refreshes the settings screen whether the task succeeds or fails; on failure
 * it first shows the error text as a toast.
 */
package app.listeners;

import com.fongmi.android.tv.ui.activity.SettingActivity;

import util.Toaster;

public final class SettingActivityCallback extends callback.TaskCallback {

    public final SettingActivity activity;

    public SettingActivityCallback(SettingActivity settingActivity) {
        super(11);
        this.activity = settingActivity;
    }

    @Override
    public final void onSuccess() {
        SettingActivity.refresh(this.activity);
    }

    @Override
    public final void onError(String str) {
        Toaster.show(str);
        SettingActivity.refresh(this.activity);
    }
}
