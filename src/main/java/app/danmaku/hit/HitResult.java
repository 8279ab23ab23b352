package app.danmaku.hit;

import java.util.ArrayList;
import java.util.List;

import app.danmaku.model.DanmakuList;

/** A list of danmakus in insertion order; sortType and duplicateMerging record how it was made. */
public class HitResult implements DanmakuList {

    public final int sortType;
    public final boolean duplicateMerging;
    public final List<Object> items = new ArrayList<>();

    public HitResult(int sortType, boolean duplicateMerging) {
        this.sortType = sortType;
        this.duplicateMerging = duplicateMerging;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void add(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    /** Hands each item to action until it answers 1. */
    public void forEach(HitAction action) {
        // Iterates over a copy, so an action may add or clear items without a
        // ConcurrentModificationException.
        for (Object item : new ArrayList<>(items)) {
            // Any answer other than 1 goes on to the next item.
            if (action.hitTest(item) == 1) break;
        }
    }
}
