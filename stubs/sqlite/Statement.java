// Stand-in for the DAO database library: a compiled SQL statement to bind and run.
package sqlite;

import app.db.api.StatementBinder;

public interface Statement extends StatementBinder {

    // The new row id, or -1 when no row was inserted.
    long executeInsert();

    // The number of rows changed.
    int executeUpdateDelete();
}
