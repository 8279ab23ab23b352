/*
 * Routes a view click to one of several handlers, chosen by the integer action fixed at
 * construction. Each branch casts target and payload to the types it expects. A listener built
 * with a mismatched pair therefore fails with ClassCastException on click, not when it is created.
 * Action 0 closes the crash screen and ends the process. Actions 1 and 2 pass the picked item to a
 * dialog owner's listener and then dismiss that dialog. The remaining actions pass the payload to
 * a host activity or listener.
 */
package app.crash.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import callback.ContentCallback;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.ui.activity.LiveActivity;

import config.CrashConfig;

import crash.CrashHandler;

import app.ui.dispatch.CrashConfigHolder;
import dialog.GridSelector;

import dispatch.ChannelDialogOwner;
import dispatch.ContentDialogOwner;
import dispatch.ErrorDialogOwner;
import dispatch.ListRegistry;
import dispatch.LiveDialogOwner;
import dispatch.SettingDialogOwner;
import dispatch.VideoDialogOwner;

import entry.GridEntry;

import holder.GridHolder;
import holder.OptionHolder;

import listeners.PlayerDialogOwner;
import app.listeners.PlayerHolder;

import model.ChannelItem;
import GridItems.ErrorViewHolder;
import GridItems.GridItem2;
import model.ListItem;
import GridItems.LiveItemHolder;
import model.PlaybackItem;
import GridItems.ProgressData;
import GridItems.VideoItemHolder;

/**
 * Click listener shared by several screens; {@code action} selects which
 * handler receives the click together with {@code target} and {@code payload}.
 */
public final class ErrorActionClickListener implements
		View.OnClickListener {
	/**
	 * Object that the chosen branch casts to reach its handler; its required type depends on
	 * action.
	 */
	public final Object target;
	public final Object payload;
	/**
	 * Values 0 to 8 select named cases; any other value, including negatives, falls through to the
	 * ListRegistry default.
	 */
	public final int action;

	public ErrorActionClickListener(
		Object target, Object payload, int action
	) {
		this.target = target;
		this.payload = payload;
		this.action = action;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				Activity activity = (DefaultErrorActivity) target;
				CrashConfig config = (CrashConfig) payload;
				CrashHandler.EventListener eventListener = config.eventListener;
				if (eventListener != null) {
					// Exceptions from the configured event listener are logged and swallowed, so
					// the activity still finishes and the process is still killed.
					try {
						eventListener.onCloseAppFromErrorActivity();
					} catch (Throwable t) {
						Log.e("CustomActivityOnCrash",
							"An unknown error occurred while invoking the event listener's onCloseAppFromErrorActivity. Please check your implementation.",
							t);
					}
				}
				activity.finish();
				CrashHandler.killCurrentProcess();
				break;
			}

			// The option callback runs before dismiss, so it executes while the dialog is still
			// showing.
			case 1:
				((CrashConfigHolder) ((OptionHolder) target).owner)
					.listener.onOptionClick(
						(ProgressData) payload
					);
				((CrashConfigHolder) ((OptionHolder) target).owner)
					.dialog.dismiss();
				break;

			// Same order as action 1: the item callback runs first, then the dialog is dismissed.
			case 2:
				((GridSelector) ((GridHolder) target).owner)
					.listener.onItemClick(
						(GridEntry) payload
					);
				((GridSelector) ((GridHolder) target).owner)
					.dialog.dismiss();
				break;

			case 3:
				((LiveActivity) ((ErrorDialogOwner) target)
					.host).onItemClick(
						(LiveItemHolder) payload
					);
				break;

			case 4:
				((LiveDialogOwner) target)
					.listener.onItemClick(
						(VideoItemHolder) payload
					);
				break;

			// Actions 5 and 7 both reach the activity held by a PlayerHolder but call different
			// handlers, matched to the payload type.
			case 5:
				((PlayerHolder) ((VideoDialogOwner) target)
					.host)
					.activity
					.onGridItemClick(
						(GridItem2) payload
					);
				break;

			case 6:
				((ContentCallback) ((ContentDialogOwner) target)
					.host)
					.onItemClick(
						(ErrorViewHolder) payload
					);
				break;

			case 7:
				((PlayerHolder) ((ChannelDialogOwner) target)
					.host)
					.activity
					.onChannelItemClick(
						(ChannelItem) payload
					);
				break;

			// pendingChange is cleared before onPlaybackItemClick runs, so that handler always
			// sees it as false.
			case 8:
				((PlayerDialogOwner) ((SettingDialogOwner) target)
					.host)
					.activity
					.pendingChange = false;
				((PlayerDialogOwner) ((SettingDialogOwner) target)
					.host)
					.activity
					.onPlaybackItemClick(
						(PlaybackItem) payload
					);
				break;

			default:
				((ListRegistry) target)
					.listener.onItemClick(
						(ListItem) payload
					);
				break;
		}
	}
}
