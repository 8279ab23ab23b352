package model;

/**
 * A playback setting row.
 */
public class PlaybackItem {
}
