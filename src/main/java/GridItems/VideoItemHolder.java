package GridItems;

/**
 * A video item shown in a list.
 */
public class VideoItemHolder {
}
