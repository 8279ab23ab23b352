package handlers;

import dom.DomNode;

/**
 * Visits the nodes of a document tree, entering each before its children and leaving it after.
 */
public interface Visitor {
    void onEnter(DomNode node, int depth);

    /**
     * Called after the node's children have been left, so a parent is left after all its children.
     */
    void onExit(DomNode node, int depth);
}
