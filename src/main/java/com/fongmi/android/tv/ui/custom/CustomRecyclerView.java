/*
 * A RecyclerView whose only addition is scrollTo, which jumps straight to a position through
 * scrollToPosition instead of scrolling smoothly.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls to the item at position. */
    public void scrollTo(int position) {
        scrollToPosition(position);
    }
}
