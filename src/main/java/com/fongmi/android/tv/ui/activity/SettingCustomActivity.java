package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

/** Further settings; its dialogs act through app.listeners.DialogActionListener. */
public class SettingCustomActivity extends androidx.fragment.app.oOoOoO0oOo0oO0O0 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new LinearLayout(this));
    }
}
