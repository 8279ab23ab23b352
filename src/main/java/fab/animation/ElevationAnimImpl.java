/*
 * Drives the button's shadow through the view's own elevation and translationZ, picked by pressed,
 * hovered, focused and enabled state. On API 21, onElevationsChanged refreshes the drawable state
 * so that onDrawableStateChanged sets both values directly. On other levels it installs a
 * StateListAnimator built from createElevationAnimator steps and remembers it in shadowAnimator.
 * After either path, shouldAddPadding decides whether updatePadding runs.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

import delegate.FabDelegate;

/**
 * Lollipop+ elevation animations for the FAB.
 */
public final class ElevationAnimImpl extends FloatingActionButtonImpl {

    /**
     * The animator this class last installed. onElevationsChanged rebuilds only when the view's
     * current animator is this same object, so when both are null the first call builds one.
     */
    public StateListAnimator shadowAnimator;

    public ElevationAnimImpl(final FloatingActionButton extendedFAB, final FabDelegate outer) {
        super(extendedFAB, outer);
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void onDrawableStateChanged(int[] state) {
        // Only API 21 sets elevation and translationZ by hand per state. Other levels rely on the
        // StateListAnimator built in onElevationsChanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (view.isEnabled()) {
            view.setElevation(elevation);
            // Pressed is checked first, so a button that is both pressed and focused gets
            // pressedTranslationZ.
            if (view.isPressed()) {
                view.setTranslationZ(pressedTranslationZ);
            } else if (view.isFocused() || view.isHovered()) {
                view.setTranslationZ(hoveredFocusedTranslationZ);
            } else {
                view.setTranslationZ(0);
            }
        } else {
            view.setElevation(0);
            view.setTranslationZ(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
    }

    /**
     * Elevation jumps at once (duration 0) while translationZ eases to its target over 100 ms;
     * both start together under the shared interpolator.
     */
    public Animator createElevationAnimator(final float elevation, final float translationZ) {
        AnimatorSet set = new AnimatorSet();
        Animator rotatable = ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0);

        Animator shadowTransition = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100);

        set.play(rotatable).with(shadowTransition);
        set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    @Override
    public boolean shouldAddPadding() {
        // The same two conditions choose the padding branch in pressedTranslationZ, so keep the two
        // methods in step.
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).fab.compatPadding || (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
    }

    @Override
    public void getPadding(final Rect shadowPadding) {
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).fab.compatPadding) {
            super.getPadding(shadowPadding);
        } else {
            if (ensureMinTouchTargetSize && view.getSizeDimension() < 0) {
                // Half the size dimension's magnitude goes on every side; for example, -48 gives
                // 24.
                final int horizontalPadding = (0 - view.getSizeDimension()) / 2;
                shadowPadding.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
            } else {
                shadowPadding.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void updateFromViewRotation() {
    }

    /**
     * On API 21 these arguments go unused, because onDrawableStateChanged reads the fields of the
     * same names instead.
     */
    @Override
    public void onElevationsChanged(float elevation, float translationZ, float pressedTranslationZ) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            view.refreshDrawableState();
        } else {
            StateListAnimator newStateListAnimator = view.getStateListAnimator();
            // An animator set on the view from elsewhere is not shadowAnimator, so it is kept and
            // nothing is rebuilt.
            if (newStateListAnimator == shadowAnimator) {
                newStateListAnimator = new StateListAnimator();

                // The first matching state spec wins, so pressed comes before hover and focus,
                // plain enabled follows them, and the empty set, which matches any state, comes
                // last to cover disabled.
                newStateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
                newStateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, translationZ));
                newStateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, translationZ));
                newStateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, translationZ));

                Animator elevationAnim = ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0);
                List<Animator> statesList = new ArrayList<>();
                statesList.add(elevationAnim);
                // On API 22 to 24 an extra 100 ms step first runs translationZ to the value read
                // when this animator was built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    statesList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ()).setDuration(100));
                }
                Animator resetTranslationZAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100);
                statesList.add(resetTranslationZAnim);

                AnimatorSet set = new AnimatorSet();
                // Steps run in order: the elevation jump, the optional step, then translationZ
                // back to 0.
                set.playSequentially(statesList.toArray(new Animator[0]));
                set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
                newStateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, set);

                newStateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0, 0));

                shadowAnimator = newStateListAnimator;

                view.setStateListAnimator(shadowAnimator);
            }
        }
        // Padding is refreshed only when compat padding or the negative-size touch-target case
        // applies.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public float getElevation() {
        return view.getElevation();
    }

    @Override
    public void onCompatShadowChanged() {
        // getPadding branches on compatPadding, so a change to it needs fresh padding.
        updatePadding();
    }
}
