/*
 * One holder object acts as the callback for several unrelated interfaces. Two untyped payload
 * fields and an integer tag are fixed at construction, and each interface method casts the
 * payloads to the types it expects. invoke forwards one event to a ScriptHost chosen by the tag,
 * and create turns a media request into a list of per-item track entries. onDataChanged reloads a
 * settings group, and run executes a compiled Rhino script. Callers must pair the tag and payload
 * types with the method that will be called, because nothing is checked before the casts.
 */
package app.script.action;

import callback.Invoker;

import collect.ImmutableItems;
import collect.ItemList;

import core.Task;

import dispatch.Dispatcher;

import model.GridItems;

import android.graphics.Point;

import com.bumptech.glide.CollectPreconditions;
import com.fongmi.android.tv.ui.activity.SettingActivity;

import java.util.Arrays;
import java.util.List;

import media.Stats;

import selection.TrackPicker;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

public final class ActionDispatcher implements
        Task.Listener,
        TrackPicker.ActionFactory.Listener,
        Invoker,
        Dispatcher.Listener,
        ContextAction {
    /**
     * What these hold depends on the tag and the method called: a node and event payload for
     * invoke, a layout plus an index array or a string for create, an activity and group for
     * onDataChanged, and arguments and a script for run.
     */
    public final Object first, second;
    public final int type;

    @Override
    public final void invoke(Object host) {
        // Tags 0 through 6 each map to one host callback; every other tag, including 7, reports
        // stats and then calls onStatsReported, in that order.
        switch (type) {
            case 0:
                ((ScriptHost) host).onSlot((ScriptHost.Node) this.first, (media.Slot) this.second);
                break;
            case 1:
                ((ScriptHost) host).onLoaded();
                break;
            case 2:
                ((ScriptHost) host).onRemoved();
                break;
            case 3:
                ((ScriptHost) host).onRestored();
                break;
            case 4:
                ((ScriptHost) host).onReleased();
                break;
            case 5:
                ((ScriptHost) host).onSegment((ScriptHost.Node) this.first, (media.Segment) this.second);
                break;
            case 6:
                ((ScriptHost) host).onMessage((ScriptHost.Node) this.first, (String) this.second);
                break;
            default:
                ScriptHost scriptHost = (ScriptHost) host;
                scriptHost.onStats((ScriptHost.Node) this.first, (Stats) this.second);
                scriptHost.onStatsReported();
                break;
        }
    }

    @Override
    public final List create(int snapshotHash, media.Request request, int[] slotCounts) {
        switch (this.type) {
            case 8: {
                TrackPicker.Layout currLayout = (TrackPicker.Layout) this.first;
                int[] segmentIndices = (int[]) this.second;
                // The first argument is used as an index into the array held in second, so it must
                // lie inside that array.
                int segmentIndex = segmentIndices[snapshotHash];
                int viewportWidth = currLayout.viewportWidth;
                int viewportHeight = currLayout.viewportHeight;
                boolean orientationMayChange = currLayout.orientationMayChange;
                // 求能铺满视口（容差 2%）的最小像素数
                int maxPixels;
                // An unbounded viewport dimension disables the cap, leaving maxPixels at MAX_VALUE
                // so every item passes the limit below.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < request.length; i++) {
                        media.Item item = request.items[i];
                        int itemWidth = item.width;
                        // Items with a non-positive width or height are skipped here and cannot
                        // set the cap.
                        if (itemWidth > 0) {
                            int itemHeight = item.height;
                            if (itemHeight > 0) {
                                int width;
                                int height;
                                // When orientation may change and the item's landscape or portrait
                                // shape differs from the viewport's, the viewport is compared
                                // rotated; a 1080x1920 item against a 1920x1080 viewport uses a
                                // 1080-wide, 1920-high box.
                                if (orientationMayChange
                                        && (itemWidth > itemHeight) != (viewportWidth > viewportHeight)) {
                                    width = viewportHeight;
                                    height = viewportWidth;
                                } else {
                                    width = viewportWidth;
                                    height = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division, so
                                // the box keeps the item's shape scaled to fit the viewport, with
                                // the derived side rounded up. For a 640x480 item in 1920x1080,
                                // 691200 < 921600, so the box is ceil(691200/480)=1440 by 1080.
                                int scaledWidth = itemWidth * height;
                                int scaledHeight = itemHeight * width;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(width, (scaledHeight + itemWidth - 1) / itemWidth);
                                } else {
                                    point = new Point((scaledWidth + itemHeight - 1) / itemHeight, height);
                                }
                                int pixels = item.width * item.height;
                                // An item counts if it fills at least 98% of that box in both
                                // directions; the smallest such item sets maxPixels, for example
                                // 1254x705 for the 1280x720 box.
                                if (item.width >= (int) (point.x * 0.98F)
                                        && item.height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                // Capacity starts at four and grows through expandedCapacity whenever the next
                // entry would not fit.
                CollectPreconditions.checkNonnegative(4, "initialCapacity");
                Object[] entries = new Object[4];
                int index = 0;
                int size = 0;
                while (index < request.length) {
                    int pixelCount = request.items[index].pixelCount();
                    // With a cap in force, items whose pixel count is -1 or above maxPixels are
                    // marked out of limit; if no item qualified above, the cap stayed at MAX_VALUE
                    // and all items pass.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= maxPixels;
                    TrackPicker.SizedEntry entry = new TrackPicker.SizedEntry(snapshotHash, request, index,
                            currLayout, slotCounts[index], segmentIndex, withinLimit);
                    int newSize = size + 1;
                    if (entries.length < newSize) {
                        entries = Arrays.copyOf(entries,
                                ImmutableItems.Builder.expandedCapacity(entries.length, newSize));
                    }
                    entries[size] = entry;
                    index++;
                    size = newSize;
                }
                return ItemList.fromArray(entries, size);
            }
            // Any tag other than 8 builds tagged entries that carry the string from second instead
            // of a pixel limit or segment index.
            default: {
                TrackPicker.Layout layout = (TrackPicker.Layout) this.first;
                String rootGId = (String) this.second;
                CollectPreconditions.checkNonnegative(4, "initialCapacity");
                Object[] entries = new Object[4];
                int index = 0;
                int size = 0;
                while (index < request.length) {
                    TrackPicker.TaggedEntry entry = new TrackPicker.TaggedEntry(snapshotHash, request, index,
                            layout, slotCounts[index], rootGId);
                    int newSize = size + 1;
                    if (entries.length < newSize) {
                        entries = Arrays.copyOf(entries,
                                ImmutableItems.Builder.expandedCapacity(entries.length, newSize));
                    }
                    entries[size] = entry;
                    index++;
                    size = newSize;
                }
                return ItemList.fromArray(entries, size);
            }
        }
    }

    public ActionDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDataChanged(boolean needUpdate, List curData, List newData) {
        // The flag and both lists are ignored; any change simply reloads the stored group into the
        // stored activity.
        SettingActivity activity = (SettingActivity) this.first;
        GridItems group = (GridItems) this.second;
        activity.loadGroup(group);
    }

    @Override
    public final Object run(Context cx) {
        String[] params = (String[]) this.first;
        Script script = (Script) this.second;
        // The params array and compiled script are run as a main program in the given Rhino
        // context, and the result is returned as is.
        Object ret = OptRuntime.runMain(params, script, cx);
        return ret;
    }
}
