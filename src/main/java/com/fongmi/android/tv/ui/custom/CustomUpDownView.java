package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text control the player changes with the up and down keys. */
public class CustomUpDownView extends TextView {

    /**
     * Built in code with no attributes, through the same constructor that layouts use.
     */
    public CustomUpDownView(Context context) {
        this(context, null);
    }

    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
