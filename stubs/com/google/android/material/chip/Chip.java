// Stand-in for Material Components: Chip, a checkable compact element.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.checkable.CheckedStateListener;
import app.chip.ChipCheckedListener;
import app.chip.ChipOutlineProvider;

public class Chip extends CheckBox {

    public ChipDrawable chipDrawable;
    public CheckedStateListener<Chip> onCheckedChangeListenerInternal;
    public OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipDrawable = new ChipDrawable();
        setBackground(chipDrawable);
        setOutlineProvider(new ChipOutlineProvider(this));
        // Check changes go through the chip's own listener, which calls the internal one first.
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
