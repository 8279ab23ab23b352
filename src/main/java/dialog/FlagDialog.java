/*
 * Builds a vertical list of text rows, one per flag of the video screen, and shows it in a plain
 * dialog. The rows are built once in the constructor, so flags added later do not appear until a
 * new dialog is made.
 */
package dialog;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import app.ui.event.EventHandler;
import bean.Flag;

/** Lists the flags (sources) of the playing video; a picked flag goes to the video screen. */
public class FlagDialog {

    public final VideoActivity activity;
    public final Dialog dialog;
    public final LinearLayout list;

    public FlagDialog(VideoActivity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Flag flag : activity.flags) {
            TextView view = new TextView(activity);
            view.setText(flag.getFlag());
            // A row is activated when its flag is, so that flag's row stands out.
            view.setActivated(flag.activated);
            // Each click makes a new EventHandler with this dialog and code 0 and passes it the
            // clicked flag.
            view.setOnClickListener(v -> new EventHandler(this, 0).onResult(flag));
            list.addView(view);
        }
        dialog.setContentView(list);
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
