/*
 * Runs one of three deferred jobs, chosen by kind, with its inputs carried in four untyped slots
 * that each branch casts to the types it needs. Kind 0 forwards a header's action to a click host.
 * Kind 1 builds and shows a non-cancelable update dialog on an activity. Any other kind routes a
 * video item and then releases a latch so a waiting thread can go on. Callers must supply slot
 * objects that match the chosen kind, or the casts throw ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DialogBuilder;
import util.ScreenUtil;
import app.ui.binding.ControlsBinding;
import GridItems.VideoItemHolder;
import app.util.ProcessingUtils;
import progress.dialog.ProgressDialogCallback;
import request.router.Router;
import ui.click.ClickDispatcher;
import ui.click.ClickForwarder;

import c.x.b.R;

import java.util.concurrent.CountDownLatch;

public final class BackgroundTask implements Runnable{
    /**
     * Selects the branch of run: 0 and 1 have their own jobs, and every other value takes the
     * routing job.
     */
    public final int kind;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind=kind;
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
    }

    /**
     * Inputs for the job, read only by run; their meaning and required type depend on kind, for
     * example kind 1 expects the callback, activity, version and description in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run(){
        switch(kind) {

            case 0:
                ((ClickHost) second).dispatch(
                        ((ClickHost.HeaderBinding) first)
                                .action, (ClickAction.Entry) third,
                        (ClickTarget) fourth);
                break;
            case 1:
            {
                ProgressDialogCallback progressDialogCallback = (ProgressDialogCallback) first;
                Activity activity = (Activity) second;
                String version = (String) third;
                String desc = (String) fourth;
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
                // id always holds the view currently being looked up, so if a lookup returns null
                // the exception below names exactly that view; a layout lacking confirm would
                // report the confirm resource.
                int id = R.id.cancel;
                TextView cancelView = (TextView) ProcessingUtils.findViewByIdDeep(view, R.id.cancel);
                if (cancelView != null) {
                    id = R.id.confirm;
                    TextView confirmView = (TextView) ProcessingUtils.findViewByIdDeep(view, R.id.confirm);
                    if (confirmView != null) {
                        id = R.id.desc;
                        TextView descView = (TextView) ProcessingUtils.findViewByIdDeep(view, R.id.desc);
                        if (descView != null) {
                            id = R.id.version;
                            TextView versionView = (TextView) ProcessingUtils.findViewByIdDeep(view, R.id.version);
                            if (versionView != null) {
                                // The binding is stored on the callback before the listeners are
                                // attached, because the lines below reach the views through it.
                                progressDialogCallback.binding = new ControlsBinding((LinearLayout) view,
                                        cancelView, confirmView, descView, versionView, 1);
                                versionView.setText(ScreenUtil.getString(R.string.update_version, version));
                                // Both buttons receive the same callback and code 4 and differ
                                // only in listener class.
                                progressDialogCallback.binding.cancel.setOnClickListener(
                                        new ClickDispatcher(progressDialogCallback, 4));
                                progressDialogCallback.binding.confirm.setOnClickListener(
                                        new ClickForwarder(progressDialogCallback, 4));
                                // Any dialog the callback already holds is dismissed before its
                                // reference is replaced by the new one, so the old dialog is not
                                // left showing without a handle.
                                progressDialogCallback.dismissDialog();
                                DialogBuilder dialogBuilder = new DialogBuilder(activity, 0).setView(progressDialogCallback.binding.getRoot());
                                // With cancelable false, back presses and outside taps do not
                                // close the dialog.
                                dialogBuilder.params.cancelable = false;
                                progressDialogCallback.dialog = dialogBuilder.create();
                                progressDialogCallback.binding.desc.setText(desc);
                                progressDialogCallback.dialog.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups fails; the resource name turns the
                // numeric id into a readable message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default:
                Router router = (Router) first;
                CountDownLatch latch = (CountDownLatch) second;
                VideoItemHolder video = (VideoItemHolder) third;
                String flag = (String) fourth;
                try {
                    // Routing failures are only printed, so control always reaches the latch
                    // release below.
                    router.route(video, flag, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Counting down in finally releases a thread waiting on the latch even when
                    // routing throws, so it is not blocked forever.
                    latch.countDown();
                }
                break;
        }
    }
}
