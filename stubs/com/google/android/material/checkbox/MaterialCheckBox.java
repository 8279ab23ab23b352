// Stand-in for Material Components: MaterialCheckBox, a check box with an animated icon.
package com.google.android.material.checkbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox {

    /** The button icon drawable. */
    public Drawable buttonDrawable;

    public MaterialCheckBox(Context context) {
        this(context, null);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonDrawable = getButtonDrawable();
    }
}
