/*
 * Drives the crash screen's click cases and ErrorActionClickListener's item-click cases under
 * Robolectric. The crash test opens CrashActivity with a short stack trace and a config. It checks
 * the details dialog, the clipboard copy and toast, the restart path, and the close path with a
 * listener that throws. The item test pairs each target with a payload and an action code. It
 * expects each payload to arrive unchanged in a shared list, with both dialogs dismissed
 * afterwards.
 */
package app.crash.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import GridItems.*;
import app.listeners.PlayerHolder;
import app.ui.dispatch.CrashConfigHolder;
import c.x.b.R;
import callback.ContentCallback;
import config.CrashConfig;
import crash.CrashHandler;
import dialog.GridSelector;
import dispatch.*;
import entry.GridEntry;
import holder.GridHolder;
import holder.OptionHolder;
import listeners.PlayerDialogOwner;
import model.ChannelItem;
import model.ListItem;
import model.PlaybackItem;
import ui.click.ClickDispatcher;

@RunWith(RobolectricTestRunner.class)
public class ErrorActionClickListenerTest {
    /**
     * Counts close callbacks; static because Failing is a static nested class with no reference to
     * a test instance.
     */
    static int closes;

    /**
     * Its close callback counts the call and then throws, and the test expects closing to finish
     * anyway.
     */
    static final class Failing implements CrashHandler.EventListener {
        public void onRestartAppFromErrorActivity() {
        }

        public void onCloseAppFromErrorActivity() {
            closes++;
            throw new IllegalStateException();
        }
    }

    private static CrashActivity crash(CrashConfig config) {
        // The intent carries the stack trace and config extras the crash screen shows and acts on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra(CrashHandler.EXTRA_STACK_TRACE, "IllegalStateException: boom").putExtra(CrashHandler.EXTRA_CONFIG, config);
        return Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
    }

    @Test
    public void crashScreen() {
        CrashConfig config = new CrashConfig();
        // restartActivityClass picks the screen the restart case opens, and PushActivity is
        // expected to be started later.
        config.restartActivityClass = PushActivity.class;
        CrashActivity activity = crash(config);
        // Action 3 with a null view opens the error details dialog, whose message must end with
        // the trace text.
        new ClickDispatcher(activity, 3).onClick(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith("boom"));
        // The neutral button copies the details, and the main looper is idled before the clipboard
        // and toast are checked.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), clip.getDescription().getLabel());
        // The copied text must hold the trace after a "Stack trace:" line, and the two spaces
        // before the newline are part of the expected text.
        assertTrue(clip.getItemAt(0).getText().toString().contains("Stack trace:  \nIllegalStateException: boom"));
        assertEquals(activity.getString(R.string.customactivityoncrash_error_activity_error_details_copied), ShadowToast.getTextOfLatestToast());
        // Action 5 must start the configured activity, finish this one and kill the process.
        new ClickDispatcher(activity, 5).onClick(null);
        assertEquals(PushActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));

        config.eventListener = new Failing();
        // Resetting clears the earlier kill, so the next wasKilled check reflects only the close
        // path.
        ShadowProcess.reset();
        // The third child of the content root's first child is clicked as the close button, so
        // reordering that layout breaks this lookup.
        activity = crash(config);
        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        // The throwing listener ran once, and the screen still finishes and kills the process.
        assertEquals(1, closes);
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void itemClicksReachEachOwner() {
        List<Object> got = new ArrayList<>();
        PushActivity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        // Both dialogs are shown first so the option and grid clicks can be checked for dismissing
        // them.
        Dialog options = new Dialog(activity), grid = new Dialog(activity);
        options.show();
        grid.show();
        // One PlayerHolder serves two targets, the video and channel dialog owners, each reaching
        // its own host method.
        PlayerHolder player = new PlayerHolder(new PlayerHolder.Host() {
            public void onGridItemClick(GridItem2 item) { got.add(item); }
            public void onChannelItemClick(ChannelItem item) { got.add(item); }
        });
        PlayerDialogOwner.Host settings = new PlayerDialogOwner.Host() {
            public void onPlaybackItemClick(PlaybackItem item) { got.add(pendingChange ? "pending" : item); }
        };
        // pendingChange is set to true, yet the playback item itself, not "pending", is expected
        // in the list.
        settings.pendingChange = true;
        // payloads, targets and actions line up by index, and payload i must land at list index i.
        Object[] payloads = {new ProgressData(), new GridEntry(), new VideoItemHolder(), new GridItem2(), new ErrorViewHolder(), new ChannelItem(), new PlaybackItem(), new ListItem()};
        Object[] targets = {new OptionHolder(new CrashConfigHolder(got::add, options)), new GridHolder(new GridSelector(got::add, grid)),
                new LiveDialogOwner(got::add), new VideoDialogOwner(player), new ContentDialogOwner((ContentCallback) got::add),
                new ChannelDialogOwner(player), new SettingDialogOwner(new PlayerDialogOwner(settings)), new ListRegistry(got::add)};
        // Action 3 is absent here and is tried separately below with a LiveActivity.
        int[] actions = {1, 2, 4, 5, 6, 7, 8, 9};
        for (int i = 0; i < actions.length; i++) {
            new ErrorActionClickListener(targets[i], payloads[i], actions[i]).onClick(null);
            // assertSame requires the very payload object, not an equal copy.
            assertSame(payloads[i], got.get(i));
        }
        // Neither dialog may still be showing after its click.
        assertFalse(options.isShowing() || grid.isShowing());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        LiveItemHolder group = new LiveItemHolder();
        // Action 3 on an ErrorDialogOwner must set the live screen's group to the payload.
        new ErrorActionClickListener(new ErrorDialogOwner(live), group, 3).onClick(null);
        assertSame(group, live.group);
    }
}
