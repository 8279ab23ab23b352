// Stand-in for Material: BottomSheetDialog, a dialog that slides up from the bottom.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain Dialog here; Material places its content in a draggable bottom sheet.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
