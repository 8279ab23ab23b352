/*
 * Routes a click to one of several behaviours chosen by an integer action code, casting the stored
 * target to the type that code expects. Each instance pairs one target with one code at
 * construction and never changes them, so the code must match the target's runtime type or the
 * cast in onClick throws ClassCastException. The cases cover player settings seeking, crash screen
 * buttons, confirm buttons of several dialogs, a date picker input toggle and clearing a text
 * field. Any code without its own case, including 15, falls to the default branch, which treats
 * the target as a FlagHolder.
 */
package ui.click;

import bean.Config;
import config.CrashConfig;
import crash.CrashHandler;
import dialogs.DialogHolder;
import dialogs.EditDialog;
import dialogs.InputDialog;
import dialogs.ListHolder;
import dialogs.ProgressDialogHolder;
import dialogs.RenameDialog;
import dialogs.SelectDialog;
import app.crash.handlers.CopyErrorDetailsClickListener;
import app.ui.ClickTarget;
import player.PlayerProgressHolder;
import player.ProgressData;
import progress.dialog.ProgressDialogCallback;
import setting.Prefs;
import url.UrlUtil;
import util.StringHelper;
import widget.ClearableHolder;
import widget.FlagHolder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import c.x.b.R;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.PushActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Receiver of the click; its expected type depends entirely on action.
     */
    public final Object target;
    /**
     * Selects the case in onClick; values 0 to 14 and 16 have their own case, all others use the
     * default.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: androidx.media3.ui.PlayerControlView.toggleVisibility((androidx.media3.ui.PlayerControlView) target); break;
            case 1: {
                androidx.media3.ui.PlayerControlView.SettingsRowListener listener = (androidx.media3.ui.PlayerControlView.SettingsRowListener) target;
                PlayerProgressHolder progress = listener.controlView.player;
                // With no player, or when the player does not report command 29 as available, the
                // click does nothing and the settings window stays open.
                if (progress == null || !progress.isCommandAvailable(29)) {
                } else {
                    ProgressData state = listener.controlView.player.getPlayerState();
                    // Seeks to the value reached through getOffset(3) of the current state; the
                    // settings window is dismissed only on this path.
                    listener.controlView.player.seekTo(state.getState().getOffset(3).getPosition().getValue());
                    listener.controlView.settingsWindow.dismiss();
                }
            } break;
            case 2: ClickTarget.handleClick((ClickTarget) target, view); break;
            case 3: {
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                String details = CrashHandler.getAllErrorDetailsFromIntent(activity, activity.getIntent());
                // The crash details read from the activity's intent become the dialog message.
                builder.P.message = details;
                TextView detailsTextView = (TextView) builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .setNeutralButton(new CopyErrorDetailsClickListener(activity))
                        .show().findViewById(android.R.id.message);
                // The message view is looked up only after show(), and the text size is changed
                // only when it is found; getDimension returns pixels, hence COMPLEX_UNIT_PX.
                if (detailsTextView != null) {
                    detailsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
            } break;
            case 4: {
                ProgressDialogCallback callback = (ProgressDialogCallback) target;
                // The preference is written before the dialog is dismissed.
                Prefs.put("update", Boolean.FALSE);
                callback.dismissDialog();
            } break;
            case 5: {
                Activity crashActivity = (CrashActivity) target;
                // The restart uses the crash config carried by the crash activity's own intent.
                CrashConfig crashConfig = CrashHandler.getConfigFromIntent(crashActivity.getIntent());
                CrashHandler.restartApplication(crashActivity, crashConfig);
            } break;
            case 6: {
                PushActivity pushActivity = (PushActivity) target;
                ClipboardManager clipboard = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence clipboardText = clipboard.getText();
                // A null or empty clipboard ends the click without starting playback.
                if (TextUtils.isEmpty(clipboardText)
                ) break;
                // The same normalized string is passed as both the second and third argument of
                // VideoActivity.start.
                String normalized = StringHelper.normalizeUrl(clipboardText.toString());
                VideoActivity.start(pushActivity, "push_agent", normalized, normalized, null, null, false, false, false);
            } break;
            case 7: {
                EditDialog dialog = (EditDialog) target;
                String name = ((TextView) dialog.binding.name).getText().toString().trim();
                String url = UrlUtil.fixUrl(dialog.binding.url.getText().toString().trim());
                // In edit mode the stored config found by the original URL and type is given the
                // new URL before any other step.
                if (dialog.edit) {
                    Config config = Config.find(dialog.originalUrl, dialog.type);
                    config.setUrl(url);
                    config.update();
                }
                // An empty URL removes configs: for type 2 every config of that type, otherwise
                // only the one matching the original URL and type.
                if (url.isEmpty()) {
                    String originalUrl = dialog.originalUrl;
                    int type = dialog.type;
                    if (type == 2) {
                        AppDatabase.get().getConfigDao().deleteAll(type);
                    } else {
                        AppDatabase.get().getConfigDao().delete(originalUrl, type);
                    }
                }
                // A blank name looks the config up by URL only; for example name "  " trims to ""
                // and uses Config.find, while "Home" uses findWithName.
                if (name.isEmpty()) {
                    dialog.callback.setConfig(Config.find(url, dialog.type));
                } else {
                    dialog.callback.setConfig(Config.findWithName(url, name, dialog.type));
                }
                dialog.dialog.dismiss();
            } break;
            case 8: {
                InputDialog dialog = (InputDialog) target;
                String inputText = dialog.binding.input.getText().toString().trim();
                // Whitespace-only input trims to empty and skips the callback, but the dialog
                // still closes.
                if (inputText.length() > 0) {
                    dialog.callback.onInput(inputText);
                }
                dialog.close();
            } break;
            case 9: {
                RenameDialog dialog = (RenameDialog) target;
                // The trimmed text is passed on even when it is empty.
                dialog.target.rename(dialog.binding.text.getText().toString().trim());
                dialog.dialog.dismiss();
            } break;
            case 10: {
                SelectDialog dialog = (SelectDialog) target;
                dialog.adapter.select(dialog.selected);
                dialog.dialog.dismiss();
            } break;
            case 11: {
                DialogHolder holder = (DialogHolder) target;
                // A new SelectDialog is shown with the same executor before this holder is closed.
                SelectDialog selectDialog = new SelectDialog(holder.executor);
                selectDialog.enabled = true;
                selectDialog.show();
                holder.close();
            } break;
            case 12: {
                ListHolder holder = (ListHolder) target;
                holder.target.select(holder.binding.text.getText().toString().trim());
                holder.dialog.dismiss();
            } break;
            case 13: ((ProgressDialogHolder) target).hide(); break;
            case 14: {
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                // The confirm button state follows whether the current selection is complete,
                // checked before the mode switch.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.headerToggleButton.toggle();
                // Flips the mode: 1 becomes 0, 0 becomes 1, and any other value becomes 1.
                picker.inputMode = picker.inputMode != 1 ? 1 : 0;
                picker.updateToggleContentDescription(picker.headerToggleButton);
                // Runs after inputMode is updated, so startPickerFragment reads the new mode.
                picker.startPickerFragment();
            } break;
            case 16: {
                ClearableHolder holder = (ClearableHolder) target;
                // Without an input view neither clearing nor onCleared happens; a null Editable
                // still leads to onCleared.
                if (holder.input != null) {
                    Editable text = holder.input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.onCleared();
                }
            } break;
            default: ((FlagHolder) target).refresh(); break;
        }
    }

    /**
     * The pairing of target and action is fixed here; no check ties the code to the target's type.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
