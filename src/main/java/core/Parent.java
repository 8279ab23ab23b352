package core;

/**
 * Holds cells.
 */
public interface Parent {
}
