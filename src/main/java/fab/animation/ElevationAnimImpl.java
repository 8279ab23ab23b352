package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.oOoOoOo0O0O0oO0o_2;

import java.util.ArrayList;
import java.util.List;

import delegate.FabDelegate;

/**
 * Lollipop+ elevation animations for the FAB.
 */
public final class ElevationAnimImpl extends oOoOoOo0O0O0oO0o_2 {

    public StateListAnimator shadowAnimator;

    public ElevationAnimImpl(final FloatingActionButton extendedFAB, final FabDelegate outer) {
        super(extendedFAB, outer);
    }

    @Override
    public void oOoOo0O0Oo0O0o0o() {
    }

    @Override
    public void oOoO0OoO0oOo0oOo(int[] state) {
        // Only API 21 sets elevation and translationZ by hand per state. Other levels rely on the
        // StateListAnimator built in oOoOoO0oOoO0OoOo.
        if (Build.VERSION.SDK_INT != 21) {
            return;
        }
        if (oOoOo0o0OoO0Oo0o.isEnabled()) {
            oOoOo0o0OoO0Oo0o.setElevation(oOoOoOo0O0O0oO0o);
            // Pressed is checked before focused or hovered, so pressed wins when both hold.
            if (oOoOo0o0OoO0Oo0o.isPressed()) {
                oOoOo0o0OoO0Oo0o.setTranslationZ(OoOoOo0O0o0oO0o0);
            } else if (oOoOo0o0OoO0Oo0o.isFocused() || oOoOo0o0OoO0Oo0o.isHovered()) {
                oOoOo0o0OoO0Oo0o.setTranslationZ(oOoO0o0oOo0oO0Oo_3);
            } else {
                oOoOo0o0OoO0Oo0o.setTranslationZ(0);
            }
        } else {
            // A disabled view gets neither elevation nor translationZ.
            oOoOo0o0OoO0Oo0o.setElevation(0);
            oOoOo0o0OoO0Oo0o.setTranslationZ(0);
        }
    }

    @Override
    public void OoOo0oO0o0o0oOo0() {
    }

    public Animator createElevationAnimator(final float elevation, final float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // Duration 0 makes elevation jump at once. Only translationZ eases in, over 100 ms.
        Animator rotatable = ObjectAnimator.ofFloat(oOoOo0o0OoO0Oo0o, "elevation", elevation).setDuration(0);

        Animator shadowTransition = ObjectAnimator.ofFloat(oOoOo0o0OoO0Oo0o, View.TRANSLATION_Z, translationZ).setDuration(100);

        set.play(rotatable).with(shadowTransition);
        set.setInterpolator(oOoOoOo0O0O0oO0o_2.oOoOoOoOoO0oOo0o);
        return set;
    }

    @Override
    public boolean OoOo0oOoO0Oo0Oo0() {
        // The same two conditions choose the padding branch in OoOoOo0O0o0oO0o0, so keep the two
        // methods in step.
        return ((FloatingActionButton.oOo0oOo0Oo0oO0Oo_2) oOoOoO0oOo0oO0O0_2).this$0.OoOoOo0o0OoO0oOo || (oOo0oOo0Oo0oO0Oo && oOoOo0o0OoO0Oo0o.getSizeDimension() < 0);
    }

    @Override
    public void OoOoOo0O0o0oO0o0(final Rect shadowPadding) {
        if (((FloatingActionButton.oOo0oOo0Oo0oO0Oo_2) oOoOoO0oOo0oO0O0_2).this$0.OoOoOo0o0OoO0oOo) {
            super.OoOoOo0O0o0oO0o0(shadowPadding);
        } else {
            if (oOo0oOo0Oo0oO0Oo && oOoOo0o0OoO0Oo0o.getSizeDimension() < 0) {
                // For a negative size the inset is half its magnitude on every side. For example,
                // -40 gives 20, and -41 also gives 20 because integer division truncates.
                final int horizontalPadding = (0 - oOoOo0o0OoO0Oo0o.getSizeDimension()) / 2;
                shadowPadding.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
            } else {
                shadowPadding.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void oOoOo0o0OoO0Oo0o() {
    }

    @Override
    public void oOoOoO0oOoO0OoOo(float elevation, float translationZ, float pressedTranslationZ) {
        if (Build.VERSION.SDK_INT == 21) {
            oOoOo0o0OoO0Oo0o.refreshDrawableState();
        } else {
            StateListAnimator newStateListAnimator = oOoOo0o0OoO0Oo0o.getStateListAnimator();
            // The animator is rebuilt only while the view still holds the one installed here last.
            // An animator set elsewhere is left alone.
            if (newStateListAnimator == shadowAnimator) {
                newStateListAnimator = new StateListAnimator();

                // StateListAnimator runs the first spec whose state matches, so only this first
                // entry uses pressedTranslationZ. Reordering changes which state wins.
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.oOoO0oO0oOo0o0o0, createElevationAnimator(elevation, pressedTranslationZ));
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.oOoOo0OoOo0o0oO0, createElevationAnimator(elevation, translationZ));
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.oOoOoO0O0o0O0o0o, createElevationAnimator(elevation, translationZ));
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.OoOo0Oo0oO0O0oOo, createElevationAnimator(elevation, translationZ));

                Animator elevationAnim = ObjectAnimator.ofFloat(oOoOo0o0OoO0Oo0o, "elevation", elevation).setDuration(0);
                List<Animator> statesList = new ArrayList<>();
                statesList.add(elevationAnim);
                // On API 22 to 24 an extra 100 ms step animates translationZ to its current value
                // before the reset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    statesList.add(ObjectAnimator.ofFloat(oOoOo0o0OoO0Oo0o, View.TRANSLATION_Z, oOoOo0o0OoO0Oo0o.getTranslationZ()).setDuration(100));
                }
                Animator resetTranslationZAnim = ObjectAnimator.ofFloat(oOoOo0o0OoO0Oo0o, View.TRANSLATION_Z, 0).setDuration(100);
                statesList.add(resetTranslationZAnim);

                AnimatorSet set = new AnimatorSet();
                // The steps run in order: elevation snaps, then the optional step, then
                // translationZ returns to 0.
                set.playSequentially(statesList.toArray(new Animator[0]));
                set.setInterpolator(oOoOoOo0O0O0oO0o_2.oOoOoOoOoO0oOo0o);
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.OoOo0O0oOo0Oo0o0, set);

                // The last entry drops both elevation and translationZ to 0.
                newStateListAnimator.addState(oOoOoOo0O0O0oO0o_2.OoOoO0oOoO0O0OoO, createElevationAnimator(0, 0));

                shadowAnimator = newStateListAnimator;

                oOoOo0o0OoO0Oo0o.setStateListAnimator(shadowAnimator);
            }
        }
        if (OoOo0oOoO0Oo0Oo0()) {
            oOoOoO0oOo0oO0O0();
        }
    }

    @Override
    public float oOoO0o0oOo0oO0Oo() {
        return oOoOo0o0OoO0Oo0o.getElevation();
    }

    @Override
    public void oOo0oO0o0O0O0Oo0() {
        oOoOoO0oOo0oO0O0();
    }
}
