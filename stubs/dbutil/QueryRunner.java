// Stand-in for the DAO database library: runs a bound query and returns its cursor.
package dbutil;

import android.database.Cursor;

import app.db.QueryTracingCursorFactory;
import storage.BoundQuery;
import storage.Database;

public final class QueryRunner {

    public static Cursor query(Database database, BoundQuery query) {
        // The factory hands the query's statement to the query, which binds its arguments.
        return database.getWritableDatabase().rawQueryWithFactory(new QueryTracingCursorFactory(query), query.sql, null, null);
    }
}
