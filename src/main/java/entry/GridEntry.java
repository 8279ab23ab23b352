package entry;

/**
 * An entry of a grid selector.
 */
public class GridEntry {
}
