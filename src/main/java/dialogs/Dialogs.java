package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogBuilder;

/**
 * Shows the small dialogs: their views in a column and an OK button that runs confirm.
 */
final class Dialogs {

    /**
     * The views are stacked top to bottom in the order given. The dialog is already showing when
     * this returns.
     */
    static AlertDialog show(Context context, View.OnClickListener confirm, View... views) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) column.addView(view);
        // The OK button gets no listener here, because AlertDialog would close the dialog on any
        // click it handles itself.
        AlertDialog dialog = new DialogBuilder(context, 0).setView(column).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        // The button only exists once show() has run. A listener set directly on it replaces the
        // closing behaviour, so the dialog stays open until confirm closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(confirm);
        return dialog;
    }
}
