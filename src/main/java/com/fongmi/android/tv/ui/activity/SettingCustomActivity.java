/*
 * Shows one clear-cache label. A click builds a dialog with the same title whose OK button is
 * handled by a DialogActionListener made with this activity and code 1; the root holds no other
 * child.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DialogBuilder;
import app.listeners.DialogActionListener;
import c.x.b.R;

/** Further settings; its dialogs act through app.listeners.DialogActionListener. */
public class SettingCustomActivity extends androidx.fragment.app.FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        TextView cache = new TextView(this);
        cache.setText(R.string.clear_cache);
        cache.setOnClickListener(view -> new DialogBuilder(this, 0).setTitle(R.string.clear_cache).setPositiveButton(android.R.string.ok, new DialogActionListener(this, 1)).create().show());
        root.addView(cache);
        setContentView(root);
    }
}
