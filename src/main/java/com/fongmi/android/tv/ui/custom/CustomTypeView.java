package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A category tab; active is set while it holds the selection. */
public class CustomTypeView extends TextView {

    /**
     * A plain field: setting it does not restyle the tab by itself.
     */
    public boolean active;

    public CustomTypeView(Context context) {
        this(context, null);
    }

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
