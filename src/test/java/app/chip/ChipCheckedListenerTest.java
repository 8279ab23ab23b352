/*
 * Uses one Chip built on the test application to check the order in which the checked-change
 * listeners fire and the outline the chip reports with and without its drawable.
 */
package app.chip;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Covers ChipCheckedListener and ChipOutlineProvider as the chip installs them. */
@RunWith(RobolectricTestRunner.class)
public class ChipCheckedListenerTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh chip.
     */
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    @Test
    public void callsTheInternalThenThePublicListener() {
        StringBuilder calls = new StringBuilder();
        chip.setOnCheckedChangeListener((button, checked) -> calls.append("public ").append(checked).append(' '));
        chip.setChecked(true);
        chip.onCheckedChangeListenerInternal = () -> calls.append("internal ");
        chip.setChecked(false);
        chip.setOnCheckedChangeListener(null);
        chip.setChecked(true);
        // The public listener fires alone before the internal one is set. After that, internal
        // fires before public. Once the public one is cleared, only internal fires.
        assertEquals("public true internal public false internal ", calls.toString());
    }

    @Test
    public void outlineFollowsTheChipDrawableOrIsTransparent() {
        chip.chipDrawable.setBounds(0, 0, 80, 32);
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(0, 0, 80, 32), rect);
        // The expected radius of 16 equals half the 32-pixel height of the bounds.
        assertEquals(16f, outline.getRadius(), 0.01f);
        chip.chipDrawable = null;
        chip.getOutlineProvider().getOutline(chip, outline);
        // With no drawable, the outline must have zero alpha, meaning fully transparent.
        assertEquals(0f, outline.getAlpha(), 0f);
    }
}
