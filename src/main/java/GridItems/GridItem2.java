package GridItems;

/**
 * A grid item of the player's lists.
 */
public class GridItem2 {
}
