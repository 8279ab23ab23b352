/*
 * Lets a four-argument Kotlin function act as the SQLiteDatabase cursor factory. The function gets
 * the database, driver, edit table and query, and its result is cast to the Cursor that is
 * returned.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;

import app.util.ProcessingUtils;

public final class FunctionCursorFactory implements SQLiteDatabase.CursorFactory {

    public final Function4 function;

    public FunctionCursorFactory(Function4 function) {
        this.function = function;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
            String editTable, SQLiteQuery query) {
        Function4 callback = function;
        // The constructor accepts null, so the function is checked here, once for each cursor
        // request.
        ProcessingUtils.requireNotNullNamed(callback, "$tmp0");
        return (Cursor) callback.invoke(database, driver, editTable, query);
    }
}
