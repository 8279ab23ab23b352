/*
 * Routes clicks on the cast screen's controls to a CastActivity, and the action code given at
 * construction chooses the behaviour. Code 0 switches the player's mode, codes 1 and 2 pass the
 * click to the activity's own handler, and any other code refreshes the seek control's text from
 * the player state.
 */
package app.listeners;

import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

public final class CastClickListener implements View.OnClickListener {

    public final CastActivity activity;
    public final int action;

    public CastClickListener(CastActivity castActivity, int action) {
        this.action = action;
        this.activity = castActivity;
    }

    @Override
    public final void onClick(View view) {
        CastActivity castActivity = this.activity;
        switch (this.action) {
            case 0:
                castActivity.player.toggle();
                // The player is reattached only after toggling, so the primary and secondary views
                // match the new mode before the label and the mode callback read it.
                castActivity.player.attach(castActivity.getPrimaryView(), castActivity.getSecondaryView());
                castActivity.binding.control.secondText.setText(castActivity.player.getModeText());
                castActivity.onModeChanged();
                return;
            case 1:
                CastActivity.handleClick(castActivity, view);
                return;
            case 2:
                CastActivity.handleClick(castActivity, view);
                return;
            default:
                ((CustomUpDownView) castActivity.binding.control.seekView).setText(castActivity.player.getStateText());
                return;
        }
    }
}
