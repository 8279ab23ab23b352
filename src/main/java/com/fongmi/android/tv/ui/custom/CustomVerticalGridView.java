package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;

/**
 * A vertical grid whose header is the views laid out before it in its parent: they hide while the
 * grid scrolls down and show again at the top.
 */
public class CustomVerticalGridView extends VerticalGridView {

    public CustomVerticalGridView(Context context) {
        this(context, null);
    }

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the grid has no ViewGroup parent, for example before it is attached, nothing changes.
     */
    private void setHeaderVisibility(int visibility) {
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        // Only siblings placed before the grid are touched. When the grid is the first child, the
        // loop runs zero times.
        for (int i = 0; i < parent.indexOfChild(this); i++) parent.getChildAt(i).setVisibility(visibility);
    }

    public void hideHeader() {
        // GONE, not INVISIBLE, so the header gives up its space to the grid.
        setHeaderVisibility(View.GONE);
    }

    public void showHeader() {
        setHeaderVisibility(View.VISIBLE);
    }

    public void moveToTop() {
        // Shown before selecting, so the first item appears together with its header.
        showHeader();
        setSelectedPosition(0);
    }

    /** Selects and scrolls to the item at position. */
    public void scrollTo(int position) {
        setSelectedPosition(position);
    }
}
