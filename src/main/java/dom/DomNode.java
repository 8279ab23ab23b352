package dom;

/**
 * A document node; text nodes carry their text, elements carry null.
 */
public class DomNode {
    /**
     * Null marks an element, not empty text.
     */
    public final String text;

    public DomNode(String text) {
        this.text = text;
    }
}
