package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's position bar; refresh redraws it with the current position. */
public class CustomSeekView extends FrameLayout {

    public CustomSeekView(Context context) {
        this(context, null);
    }

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A redraw is only scheduled, for the next frame, and invalidate must be called on the UI
     * thread.
     */
    public void refresh() {
        invalidate();
    }
}
