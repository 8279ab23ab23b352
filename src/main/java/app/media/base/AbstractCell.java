/*
 * Abstract Cell that passes its owner and query straight to Cell's constructor.
 */
package app.media.base;

import core.Cell;
import core.Parent;

public abstract class AbstractCell extends Cell {
    public AbstractCell(Parent owner, queries.Query query) {
        super(owner, query);
    }
}
