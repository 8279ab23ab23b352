package media;

/**
 * A group of tracks to pick from.
 */
public class Request {
    public final int length;
    public final Item[] items;

    public Request(Item... items) {
        this.items = items;
        // length always equals items.length; the array is kept, not copied.
        this.length = items.length;
    }
}
