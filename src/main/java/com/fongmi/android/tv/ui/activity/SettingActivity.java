package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import model.GridItems;

/** Settings: shows the config in use and reloads after a task changes it. */
public class SettingActivity extends androidx.fragment.app.oOoOoO0oOo0oO0O0 {

    public TextView url;
    public GridItems group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(url = new TextView(this));
        refresh(this);
    }

    /** Shows the stored settings again. */
    public static void refresh(SettingActivity activity) {
        activity.url.setText(setting.Prefs.getString("url"));
    }

    /** Takes the group a change loaded and shows the settings again. */
    public void loadGroup(GridItems group) {
        this.group = group;
        refresh(this);
    }
}
