package GridItems;

/**
 * A row the SiteQueryDao queries return.
 */
public class SheetState {
}
