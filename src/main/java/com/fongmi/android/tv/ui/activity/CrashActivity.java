/*
 * Replaces the default error screen's layout with three stacked buttons. Restart and details go to
 * ClickDispatcher with codes 5 and 3, and close goes to ErrorActionClickListener with the crash
 * config read from the intent.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.crash.handlers.ErrorActionClickListener;

import c.x.b.R;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import crash.CrashHandler;

import ui.click.ClickDispatcher;

/**
 * The screen shown after a crash: restart, error details and close.
 */
public class CrashActivity extends DefaultErrorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs first; the setContentView call below then replaces whatever
        // layout it set.
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button(R.string.crash_restart, new ClickDispatcher(this, 5)));
        layout.addView(button(R.string.customactivityoncrash_error_activity_error_details_title, new ClickDispatcher(this, 3)));
        layout.addView(button(R.string.customactivityoncrash_error_activity_error_details_close, new ErrorActionClickListener(this, CrashHandler.getConfigFromIntent(getIntent()), 0)));
        setContentView(layout);
    }

    private Button button(int text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
