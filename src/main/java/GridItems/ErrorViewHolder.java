package GridItems;

/**
 * A row of a content list.
 */
public class ErrorViewHolder {
}
