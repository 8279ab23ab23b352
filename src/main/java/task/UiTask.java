package task;

import com.fongmi.android.tv.ui.activity.HomeActivity;

/** Posted after the home loads: kind 0 gives the type row the focus. */
public final class UiTask implements Runnable {

    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((HomeActivity) target).getBinding().grid.requestFocus();
    }
}
