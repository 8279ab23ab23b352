package GridItems;

/**
 * A live channel group row.
 */
public class LiveItemHolder {
}
