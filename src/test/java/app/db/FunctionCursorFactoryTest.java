/*
 * Checks that the cursor factory hands cursor creation to the function it wraps: a query run
 * through it returns the very cursor the function built, and that cursor reads the query's result.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionCursorFactoryTest {

    @Test
    public void returnsTheCursorItsFunctionMakes() {
        // create(null) opens an in-memory database with the default factory; the custom one is
        // given per query.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // One-slot array so the lambda can record the cursor it made.
        Cursor[] made = new Cursor[1];
        FunctionCursorFactory factory = new FunctionCursorFactory((database, driver, table, query) ->
                made[0] = new SQLiteCursor((SQLiteCursorDriver) driver, (String) table, (SQLiteQuery) query));
        // rawQueryWithFactory uses this factory for this query only.
        try (Cursor cursor = db.rawQueryWithFactory(factory, "SELECT 7", null, null)) {
            assertSame(made[0], cursor);
            cursor.moveToFirst();
            assertEquals(7, cursor.getInt(0));
        }
        db.close();
    }
}
