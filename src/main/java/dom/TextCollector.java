package dom;

/**
 * Gathers the text of a document's nodes.
 */
public final class TextCollector {

    /**
     * Appends only this node's own text; child nodes are not visited, and an element adds nothing.
     */
    public static void appendText(DomNode node, StringBuilder out) {
        if (node.text != null) out.append(node.text);
    }
}
