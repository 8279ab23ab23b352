/*
 * Bundles many small deferred UI actions into one Runnable: run() switches on kind and casts
 * target to the type that branch expects, then scrolls or selects a list position, refreshes a
 * clock, shows a toast, settles a side sheet or forwards an item. Both fields are final, so an
 * instance repeats the same action each time it runs. A caller must pair each kind with a target
 * of the matching type, or the cast in run() throws ClassCastException.
 */
package app.ui.dispatch;

import adapter.ResultsHolder;
import catalog.ItemCatalog;
import dialog.GridSelector;
import drag.DragHelper;
import host.GridHost;
import model.Option;
import presenter.Presenter;
import setting.Setting;
import task.PositionTask;
import util.ClockTicker;
import util.ItemHolder;
import util.ScreenUtil;
import util.Toaster;
import widget.PageListView;

import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import c.x.b.R;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class TaskRunner implements Runnable {

    /**
     * Chooses the branch run() takes and so also how target is cast.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CacheLoader cacheLoader = (CacheLoader) target;
                cacheLoader.holder.view.scrollTo(cacheLoader.request.key);
                break;
            case 1:
                GridSelector gridSelector = (GridSelector) target;
                // The first selected option wins, and 0 is used when none is selected or the list
                // is empty; for selections [false, true, true] the index is 1. That index is set
                // at once and handed to a PositionTask posted 300 ms later.
                int selectedIndex = 0;
                for (int i = 0; i < gridSelector.items.size(); i++) {
                    if (((Option) gridSelector.items.get(i)).selected) {
                        selectedIndex = i;
                        break;
                    }
                }
                ((VerticalGridView) gridSelector.holder.grid).setSelectedPosition(selectedIndex);
                ((VerticalGridView) gridSelector.holder.grid).postDelayed(
                        new PositionTask(gridSelector, selectedIndex, 2), 300L);
                break;
            // indexOf returns -1 when the app item is absent from the catalog strings, and that -1
            // goes to scrollTo unchanged.
            case 2:
                ((CatalogHolder) target).holder.list.scrollTo(
                        ItemCatalog.Holder.INSTANCE.asString().indexOf(ItemCatalog.Holder.INSTANCE.appItem()));
                break;
            case 3:
                SessionHolder sessionHolder = (SessionHolder) target;
                // The value from Setting.current() is used directly as the list position.
                sessionHolder.holder.list.scrollTo(Setting.current());
                break;
            case 4:
                GroupHolder groupHolder = (GroupHolder) target;
                CustomRecyclerView pageRecyclerView = groupHolder.binding.host;
                ResultsHolder resultsHolder = groupHolder.results;
                // As in kind 1, the first active result wins and 0 is the fallback, but nothing is
                // re-posted here.
                int activeIndex = 0;
                for (int i = 0; i < resultsHolder.items.size(); i++) {
                    if (resultsHolder.items.get(i).active) {
                        activeIndex = i;
                        break;
                    }
                }
                pageRecyclerView.scrollTo(activeIndex);
                break;
            case 5:
                ((GridHost) target).binding.grid.scrollTo(0);
                break;
            case 6:
                ClockTicker.Tick ticker = (ClockTicker.Tick) target;
                ClockTicker clock = ticker.clock;
                // The shared calendar is stamped once before the listener and views run, so every
                // view shows text formatted from the same instant.
                try {
                    clock.mInstance.setTime(System.currentTimeMillis());
                    ClockTicker.Listener listener = clock.listener;
                    if (listener != null) listener.onTick();
                    for (TextView view : clock.views) {
                        // Null entries in the view list are skipped rather than failing the loop.
                        if (view != null) view.setText(clock.formatter.format(clock.mInstance));
                    }
                } catch (Exception ignored) {
                    // Updating the clock views is best-effort.
                }
                break;
            case 7:
                ItemHolder itemHolder = (ItemHolder) target;
                itemHolder.owner.handle(itemHolder.item);
                break;
            case 8:
                String text = (String) target;
                // The given text fills the format argument of the string resource before the toast
                // is shown.
                Toaster.show(ScreenUtil.getString(R.string.remove_ads_num, text));
                break;
            // Makes the check box drawable jump straight to its current state instead of
            // animating.
            case 9:
                ((MaterialCheckBox) target).buttonDrawable.jumpToCurrentState();
                break;
            case 11:
                SideSheetBehavior.StateSettlingTracker sheetRunnable = (SideSheetBehavior.StateSettlingTracker) target;
                // The posted flag is cleared before deciding whether to continue settling.
                sheetRunnable.isContinueSettlingRunnablePosted = false;
                DragHelper dragHelper = sheetRunnable.behavior.viewDragHelper;
                // While the drag helper still reports settling, this continues toward targetState;
                // otherwise the target state is committed only if the behavior's state is still 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetRunnable.continueSettlingToState(sheetRunnable.targetState);
                } else {
                    SideSheetBehavior behavior = sheetRunnable.behavior;
                    if (behavior.state == 2) {
                        behavior.setStateInternal(sheetRunnable.targetState);
                    }
                }
                break;
            case 12:
                ((Presenter) target).setBusy(true);
                break;
            // Reapplies the position stored on the PageListView.
            case 13:
                ((PageListView) target).view.setSelection(((PageListView) target).position);
                break;
            // Any kind not matched above, such as 10, selects the first row of the listener's page
            // list.
            default:
                ((PageListView.Listener) target).pageList.view.setSelection(0);
                break;
        }
    }
}
