package ui;

import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.FileDialog;

/**
 * A path field filled by picking a file, from a file dialog or a bottom sheet.
 */
public class FileChooser {
    public final Input pathInput;
    /**
     * Either of these may be null while no picker is showing.
     */
    public FileDialog dialog;
    public BottomSheetDialog bottomSheet;

    public FileChooser(EditText field) {
        this.pathInput = new Input(field);
    }

    /** The field the chosen path is written to. */
    public static final class Input {
        private final EditText field;

        Input(EditText field) {
            this.field = field;
        }

        public void setValue(String value) {
            // Replaces all text in the field with the chosen path.
            field.setText(value);
        }
    }
}
