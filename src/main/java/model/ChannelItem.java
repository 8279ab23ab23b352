package model;

/**
 * A channel row.
 */
public class ChannelItem {
}
