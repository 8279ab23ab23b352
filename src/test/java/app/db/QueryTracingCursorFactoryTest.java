/*
 * Checks a cursor factory that passes each query's statement to a listener before the query runs.
 * The listener here binds 2 to the only placeholder, so a query given null arguments still filters
 * with n >= 2, and the statement it receives is a BindingStatement. The second test shows that
 * wrapper throwing NullPointerException when a null string is bound.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.db.api.StatementBinder;

@RunWith(RobolectricTestRunner.class)
public class QueryTracingCursorFactoryTest {

    @Test
    public void listenerGetsEachQueryStatementAndRowsReturn() {
        List<StatementBinder> seen = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.create(new QueryTracingCursorFactory(statement -> {
            seen.add(statement);
            // Binds 2 at index 1, so only rows 2 and 3 match.
            statement.bindLong(1, 2);
        }));
        db.execSQL("CREATE TABLE t (n INTEGER)");
        db.execSQL("INSERT INTO t VALUES (1), (2), (3)");
        // Null selection arguments leave the placeholder to the listener's binding.
        try (Cursor cursor = db.rawQuery("SELECT n FROM t WHERE n >= ? ORDER BY n", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        }
        // Only the one query reached the listener; the execSQL calls make no cursor.
        assertEquals(1, seen.size());
        assertSame(BindingStatement.class, seen.get(0).getClass());
        db.close();
    }

    @Test(expected = NullPointerException.class)
    public void bindingStatementRejectsNullString() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        BindingStatement statement = new BindingStatement(db.compileStatement("SELECT ?"));
        // The finally block closes the statement and database even though the bind is expected to
        // throw.
        try {
            statement.bindString(1, null);
        } finally {
            statement.close();
            db.close();
        }
    }
}
