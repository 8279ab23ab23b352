/*
 * Relays a checked-state change to listeners read from the chip at call time: the internal one
 * first, with no arguments, then the public one with the original button and state.
 */
package app.chip;

import app.checkable.CheckedStateListener;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckedStateListener<Chip> internalListener = chip.onCheckedChangeListenerInternal;

        // Either listener may be null, and a missing one is skipped.
        if (internalListener != null) {
            internalListener.onCheckedChanged();
        }

        OnCheckedChangeListener listener = chip.onCheckedChangeListener;

        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
