/*
 * Supplies a view's outline from the chip's drawable, which is read again on each call, so the
 * outline always follows the current drawable.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void getOutline(View view, Outline outline) {
        ChipDrawable drawable = chip.chipDrawable;

        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable, a fully transparent outline is set, so the view casts no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
