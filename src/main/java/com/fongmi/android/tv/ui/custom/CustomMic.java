package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The voice search button; it listens only once the record permission is granted. */
public class CustomMic extends ImageView {

    /**
     * Set only through onPermissionResult, which keeps it in step with the activated look.
     */
    public boolean listening;

    public CustomMic(Context context) {
        this(context, null);
    }

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listening and the activated state change together, so the button looks active only while
     * recording is allowed.
     */
    public static void onPermissionResult(CustomMic mic, boolean granted) {
        mic.listening = granted;
        mic.setActivated(granted);
    }
}
