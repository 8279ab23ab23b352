/*
 * Puts a single button labelled with the platform's paste text on screen; its click goes to a
 * ClickDispatcher built with this activity and code 6.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import ui.click.ClickDispatcher;

/**
 * Plays the link on the clipboard.
 */
public class PushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button push = new Button(this);
        push.setText(android.R.string.paste);
        push.setOnClickListener(new ClickDispatcher(this, 6));
        setContentView(push);
    }
}
