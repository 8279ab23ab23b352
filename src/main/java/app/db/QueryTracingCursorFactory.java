/*
 * A cursor factory that reports each query to a listener and then builds a plain SQLiteCursor for
 * it. The listener gets that same query wrapped as a BindingStatement, so it can bind arguments
 * before the cursor is created.
 */
package app.db;

import app.db.api.QueryListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.util.ProcessingUtils;

public final class QueryTracingCursorFactory
    implements SQLiteDatabase.CursorFactory {

    public final QueryListener tracer;

    public QueryTracingCursorFactory(QueryListener queryTracer) {
        tracer = queryTracer;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase db,
            SQLiteCursorDriver masterQuery,
            String editTable,
            SQLiteQuery query) {
        // A null listener is only caught here, on the first query, not in the constructor.
        QueryListener listener = tracer;
        ProcessingUtils.requireNotNullNamed(listener, "$query");
        ProcessingUtils.checkNotNull(query);
        listener.onQuery(new BindingStatement(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
