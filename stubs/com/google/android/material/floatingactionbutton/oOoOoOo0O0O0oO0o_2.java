// Stand-in for Material Components: the FloatingActionButton implementation base.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import delegate.FabDelegate;

/** Holds the button's elevations and rotation; subclasses animate them. */
public class oOoOoOo0O0O0oO0o_2 {

    public static final TimeInterpolator oOoOoOoOoO0oOo0o = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] oOoO0oO0oOo0o0o0 = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] oOoOo0OoOo0o0oO0 = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] oOoOoO0O0o0O0o0o = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] OoOo0Oo0oO0O0oOo = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] OoOo0O0oOo0Oo0o0 = {android.R.attr.state_enabled};
    public static final int[] OoOoO0oOoO0O0OoO = {};

    public final FloatingActionButton oOoOo0o0OoO0Oo0o;
    public final FabDelegate oOoOoO0oOo0oO0O0_2;
    /** Resting elevation. */
    public float oOoOoOo0O0O0oO0o;
    /** Translation while hovered or focused. */
    public float oOoO0o0oOo0oO0Oo_3;
    /** Translation while pressed. */
    public float OoOoOo0O0o0oO0o0;
    /** Whether the button pads itself to the minimum touch target. */
    public boolean oOo0oOo0Oo0oO0Oo;
    /** Rotation last seen. */
    public float oOoO0OoO0oOo0oOo;

    public oOoOoOo0O0O0oO0o_2(FloatingActionButton view, FabDelegate delegate) {
        oOoOo0o0OoO0Oo0o = view;
        oOoOoO0oOo0oO0O0_2 = delegate;
    }

    public void oOoOo0O0Oo0O0o0o() {
    }

    /** Drawable state changed. */
    public void oOoO0OoO0oOo0oOo(int[] state) {
    }

    public void OoOo0oO0o0o0oOo0() {
    }

    /** Whether the shadow needs padding. */
    public boolean OoOo0oOoO0Oo0Oo0() {
        return true;
    }

    /** Shadow padding: the full elevation plus pressed translation on every side. */
    public void OoOoOo0O0o0oO0o0(Rect rect) {
        int padding = (int) Math.ceil(oOoO0o0oOo0oO0Oo() + OoOoOo0O0o0oO0o0);
        rect.set(padding, padding, padding, padding);
    }

    /** The view's rotation changed. */
    public void oOoOo0o0OoO0Oo0o() {
    }

    /** Elevations changed. */
    public void oOoOoO0oOoO0OoOo(float elevation, float translationZ, float pressedTranslationZ) {
        oOoOoO0oOo0oO0O0();
    }

    public float oOoO0o0oOo0oO0Oo() {
        return oOoOoOo0O0O0oO0o;
    }

    /** Compat shadow toggled. */
    public void oOo0oO0o0O0O0Oo0() {
    }

    /** Applies the shadow padding through the delegate. */
    public void oOoOoO0oOo0oO0O0() {
        Rect rect = new Rect();
        OoOoOo0O0o0oO0o0(rect);
        oOoOoO0oOo0oO0O0_2.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
