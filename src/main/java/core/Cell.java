package core;

import queries.Query;

/**
 * A cell of a parent, filled by a query.
 */
public abstract class Cell {
    public final Parent owner;
    public final Query query;

    /**
     * Both fields are final, so a cell never changes its owner or query.
     */
    public Cell(Parent owner, Query query) {
        this.owner = owner;
        this.query = query;
    }
}
