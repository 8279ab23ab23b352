package app.db.api;

/**
 * Gets each query's statement before its cursor is built, e.g. to bind the query's arguments.
 */
public interface QueryListener {

    /**
     * Called before the cursor exists, so bindings made here apply to that query.
     */
    void onQuery(StatementBinder statement);
}
