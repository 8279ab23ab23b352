package model;

/**
 * A group of grid items that a screen loads or opens.
 */
public class GridItems {
}
