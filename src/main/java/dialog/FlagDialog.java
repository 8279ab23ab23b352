package dialog;

import android.app.Dialog;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/** Lists the flags (sources) of the playing video; a picked flag goes to the video screen. */
public class FlagDialog {

    public final VideoActivity activity;
    public final Dialog dialog;

    public FlagDialog(VideoActivity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
