// Stand-in for Material Components: the FloatingActionButton implementation base.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import delegate.FabDelegate;

/** Holds the button's elevations and rotation; subclasses animate them. */
public class FloatingActionButtonImpl {

    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final FabDelegate shadowViewDelegate;
    /** Resting elevation. */
    public float elevation;
    /** Translation while hovered or focused. */
    public float hoveredFocusedTranslationZ;
    /** Translation while pressed. */
    public float pressedTranslationZ;
    /** Whether the button pads itself to the minimum touch target. */
    public boolean ensureMinTouchTargetSize;
    /** Rotation last seen. */
    public float rotation;

    public FloatingActionButtonImpl(FloatingActionButton view, FabDelegate delegate) {
        this.view = view;
        shadowViewDelegate = delegate;
    }

    public void jumpDrawableToCurrentState() {
    }

    /** Drawable state changed. */
    public void onDrawableStateChanged(int[] state) {
    }

    public void onAttachedToWindow() {
    }

    /** Whether the shadow needs padding. */
    public boolean shouldAddPadding() {
        return true;
    }

    /** Shadow padding: the full elevation plus pressed translation on every side. */
    public void getPadding(Rect rect) {
        int padding = (int) Math.ceil(getElevation() + pressedTranslationZ);
        rect.set(padding, padding, padding, padding);
    }

    /** The view's rotation changed. */
    public void updateFromViewRotation() {
    }

    /** Elevations changed. */
    public void onElevationsChanged(float elevation, float translationZ, float pressedTranslationZ) {
        updatePadding();
    }

    public float getElevation() {
        return elevation;
    }

    /** Compat shadow toggled. */
    public void onCompatShadowChanged() {
    }

    /** Applies the shadow padding through the delegate. */
    public void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
