/*
 * Dispatches clicks on the video screen's controls to a VideoActivity, and the action code fixed
 * at construction chooses the behaviour. Most codes forward to an activity method. A few carry
 * their own logic: showing the description in a dialog, cycling the scale setting, toggling the
 * player mode and marking the playback position. Codes outside 0 to 9 fall through to the
 * activity's shared click handler.
 */
package app.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import c.x.b.R;

import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoActivity activity;
    public final int action;

    public VideoClickListener(VideoActivity videoActivity, int action) {
        this.action = action;
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoActivity videoActivity = this.activity;
        switch (this.action) {
            case 0:
                CharSequence title = videoActivity.binding.content.getText();
                // Only text longer than three characters has a description, and the first three
                // characters are dropped, so "ABCDEF" shows "DEF"; text of three or fewer
                // characters opens no dialog.
                if (title.length() > 3) {
                    CharSequence desc = title.subSequence(3, title.length());
                    View layout = LayoutInflater.from(videoActivity).inflate(R.layout.dialog_desc, null, false);
                    TextView text = (TextView) app.util.ProcessingUtils.findViewByIdDeep(layout, R.id.text);
                    // The layout must contain the text view; if the deep lookup finds none, a
                    // NullPointerException naming the missing ID stops the dialog before it is
                    // built.
                    if (text == null) {
                        String resourceName = layout.getResources().getResourceName(R.id.text);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    NestedScrollView root = (NestedScrollView) layout;
                    Dialog dialog = new app.dialog.DialogBuilder(videoActivity, 0)
                            .setView(root)
                            .create();
                    // A dim amount of 0 leaves the screen behind the dialog undarkened.
                    dialog.getWindow().setDimAmount(0.0f);
                    text.setText(desc, TextView.BufferType.SPANNABLE);
                    text.setLinkTextColor(-14575885);
                    links.LinkHelper.attach(text);
                    dialog.show();
                    return;
                }
                return;
            case 1:
                View button = videoActivity.binding.control.action;
                button.setActivated(!button.isActivated());
                return;
            case 2:
                videoActivity.onRefresh();
                return;
            case 3:
                videoActivity.onSwitch();
                return;
            case 4:
                int scale = videoActivity.getScale() + 1;
                // Scale indexes the select_scale options and wraps at their count: with four
                // options, index 3 steps to 4, which equals the length, so it resets to 0. The new
                // value is saved to history before it is applied.
                if (scale == util.ResUtil.getStringArray(R.array.select_scale).length) {
                    scale = 0;
                }
                videoActivity.history.setScale(scale);
                videoActivity.setScale(scale);
                return;
            case 5:
                videoActivity.refreshLayout(setting.Setting.getLayoutMode() == 1);
                return;
            case 9:
                videoActivity.setFullscreen(true);
                return;
            case 6:
                videoActivity.player.toggle();
                videoActivity.player.attach(videoActivity.getPlayerView(), videoActivity.binding.secondaryView);
                videoActivity.onModeChanged();
                // The player is toggled first and then reattached to the views, and the layout is
                // refreshed with false so the views reflect the new mode.
                videoActivity.refreshLayout(false);
                return;
            case 7:
                long position = videoActivity.player.getPosition();
                long duration = videoActivity.player.getDuration();
                // Only positions in the first half are marked: with a duration of 100000, position
                // 40000 is marked, while 60000 or a negative position is ignored.
                if (position >= 0 && position <= duration / 2) {
                    videoActivity.markPosition(position);
                    return;
                }
                return;
            case 8:
                // Moving to the next item is blocked while the screen is locked.
                if (!videoActivity.locked) {
                    videoActivity.onNext();
                    return;
                }
                return;
            default:
                VideoActivity.handleClick(videoActivity, view);
                return;
        }
    }
}
