/*
 * Handles dialog button presses for several screens; the action code picks both the expected type
 * of the target and what the press does, and the pressed button index is ignored. Codes 0 and 2
 * clear viewing history by emptying the on-screen list and deleting the stored records for the
 * current configuration. Code 1 starts a background task on a new thread, and any other code
 * passes the chosen file to the list's listener.
 */
package app.listeners;

import android.content.DialogInterface;

import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;

import widget.PageListView;
import content.input.ContentCommitHandler;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int action;

    public DialogActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                ListRegistry.HistoryAdapter adapter = ((HistoryActivity) target).adapter;
                adapter.items.clear();
                adapter.setEditing(false);
                adapter.refresh();
                GridItems.RecordEntity.deleteAll(config.ConfigHolder.getCurrentId());
            } break;
            case 1: {
                SettingCustomActivity settingCustomActivity = (SettingCustomActivity) target;
                settingCustomActivity.getClass();
                new Thread(tasks.BackgroundTask.INSTANCE).start();
            } break;
            case 2: {
                section.HistorySection historySection = (section.HistorySection) target;
                // Refreshes the single row at this section's position before deleting, then leaves
                // edit mode and tells the listener the history was cleared.
                historySection.adapter.updateRange(historySection.getPosition(), 1);
                GridItems.RecordEntity.deleteAll(config.ConfigHolder.getCurrentId());
                historySection.state.editing = false;
                historySection.listener.onCleared();
            } break;
            default: {
                PageListView pageListView = (PageListView) target;
                PageListView.FileListener listener = pageListView.listener;
                // With no listener set, the press does nothing; a listener that is set must be a
                // ContentCommitHandler, or the cast throws.
                if (listener != null) {
                    pageListView.file.getAbsolutePath();
                    ((ContentCommitHandler) listener).onFileSelected(pageListView.file);
                }
            } break;
        }
    }
}
