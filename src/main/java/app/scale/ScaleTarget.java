package app.scale;

/**
 * Something that can be scaled.
 */
public interface ScaleTarget {
}
