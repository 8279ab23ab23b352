/*
 * Callbacks through which script actions report media events to their host; callbacks about one
 * node take it first, with the slot, segment, message, stats, positions or item concerned, and the
 * others take no arguments.
 */
package app.script.action;

import media.Stats;

/**
 * The host the script actions deliver their events to.
 */
public interface ScriptHost {

    interface Node {
    }

    void onSlot(Node node, media.Slot slot);

    void onLoaded();

    void onRemoved();

    void onRestored();

    void onReleased();

    void onSegment(Node node, media.Segment segment);

    void onMessage(Node node, String message);

    void onStats(Node node, Stats stats);

    void onStatsReported();

    void onPositionJump();

    void onPositionChanged(Node node, media.Session.Position owner, media.Session.Position other, int index);

    void onItemChanging();

    void onItem(Node node, media.Item item);
}
