/*
 * Switches between a loading view and content by child type: setState walks every child and shows
 * it only when being a ProgressBar matches the state being 0.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Shows its progress bars in state 0 (loading) and its other children in state 1 (content). */
public class ProgressLayout extends FrameLayout {

    public int state;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean loading = child instanceof ProgressBar;
            // Any state other than 0 counts as content, so state 2 shows the same as 1; children
            // added later keep their visibility until setState runs again.
            child.setVisibility(loading == (state == 0) ? View.VISIBLE : View.GONE);
        }
    }
}
