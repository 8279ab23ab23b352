package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/** The vertical list of live groups, channels or programmes. */
public class CustomLiveListView extends VerticalGridView {

    /**
     * Code-built lists go through the same constructor as inflated ones, with no attributes.
     */
    public CustomLiveListView(Context context) {
        this(context, null);
    }

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
