// Stand-in for Material Components: Slider, a value slider.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar here; Material's Slider is its own view, not a SeekBar.
 */
public class Slider extends SeekBar {

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
