/*
 * Drives the floating action button's elevation implementation through a real
 * FloatingActionButton. It covers per-state elevation and translationZ with SDK_INT forced to 21,
 * then state-list animator building and compat padding. It ends with the rotation pre-draw
 * listener and the float evaluator.
 */
package fab.animation;

import static org.junit.Assert.*;

import android.animation.StateListAnimator;
import android.os.Build;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Covers the FAB animation classes: ElevationAnimImpl, RotationListener, ThresholdFloatEvaluator. */
@RunWith(RobolectricTestRunner.class)
public class ElevationAnimImplTest {

    private final FloatingActionButton fab = new FloatingActionButton(RuntimeEnvironment.getApplication());
    /**
     * The cast relies on the button creating an ElevationAnimImpl as its impl in this environment.
     */
    private final ElevationAnimImpl impl = (ElevationAnimImpl) fab.impl;

    @Test
    public void setsElevationAndTranslationPerStateOnApi21() {
        impl.elevation = 6f;
        impl.hoveredFocusedTranslationZ = 2f;
        impl.pressedTranslationZ = 8f;
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is patched through reflection so that the API 21 branch runs; the finally block
        // restores it, because the static field outlives this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            fab.setPressed(true);
            // While pressed, elevation stays at the base 6 and translationZ takes the pressed
            // value 8.
            assertEquals(6f, fab.getElevation(), 0f);
            assertEquals(8f, fab.getTranslationZ(), 0f);
            fab.setPressed(false);
            fab.setHovered(true);
            assertEquals(2f, fab.getTranslationZ(), 0f);
            fab.setEnabled(false);
            // Disabled, the sum of elevation and translationZ must drop to 0.
            assertEquals(0f, fab.getElevation() + fab.getTranslationZ(), 0f);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void buildsStateAnimatorsOnlyOverItsOwnAndPadsForCompatShadow() {
        // With the button's animator cleared, onElevationsChanged installs impl.shadowAnimator,
        // and the padding stays as it was while compat padding is still off.
        fab.setStateListAnimator(null);
        int padding = fab.getPaddingLeft();
        impl.onElevationsChanged(6f, 2f, 8f);
        assertSame(impl.shadowAnimator, fab.getStateListAnimator());
        assertNotNull(impl.shadowAnimator);
        assertEquals(padding, fab.getPaddingLeft());
        StateListAnimator foreign = new StateListAnimator();
        fab.setStateListAnimator(foreign);
        fab.compatPadding = true;
        fab.setElevation(6f);
        impl.pressedTranslationZ = 8f;
        impl.onElevationsChanged(6f, 2f, 8f);
        // An animator that impl did not build is left in place.
        assertSame(foreign, fab.getStateListAnimator());
        // Compat padding: the view's elevation 6 plus the pressed translation 8 on every side.
        assertEquals(14, fab.getPaddingBottom());
    }

    @Test
    public void rotationIsReportedOnceAndSmallValuesAreZero() {
        int[] updates = new int[1];
        // This subclass counts updateFromViewRotation calls instead of applying them.
        FloatingActionButtonImpl counting = new FloatingActionButtonImpl(fab, impl.shadowViewDelegate) {
            public void updateFromViewRotation() { updates[0]++; }
        };
        RotationListener listener = new RotationListener(counting);
        fab.setRotation(45f);
        // Both pre-draw passes return true so drawing continues, but the 45-degree rotation is
        // reported only once across the two passes.
        assertTrue(listener.onPreDraw());
        assertTrue(listener.onPreDraw());
        assertEquals(1, updates[0]);
        ThresholdFloatEvaluator evaluator = new ThresholdFloatEvaluator();
        // Linear interpolation gives 1 + 0.95 × (0 − 1) = 0.05, which is expected to snap to 0,
        // while 0.5 between 0 and 1 stays 0.5.
        assertEquals(0f, (Float) evaluator.evaluate(0.95f, 1f, 0f), 0f);
        assertEquals(0.5f, (Float) evaluator.evaluate(0.5f, 0f, 1f), 0f);
    }
}
