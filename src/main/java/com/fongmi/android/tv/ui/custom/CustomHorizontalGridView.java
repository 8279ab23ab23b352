/*
 * A leanback HorizontalGridView with no added behavior; building it from code passes null
 * attributes to the constructor that takes them.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

public class CustomHorizontalGridView extends HorizontalGridView {

    public CustomHorizontalGridView(Context context) {
        this(context, null);
    }

    public CustomHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
