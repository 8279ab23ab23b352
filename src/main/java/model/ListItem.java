package model;

/**
 * A row of a registered list.
 */
public class ListItem {
}
