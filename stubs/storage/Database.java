// Stand-in for the DAO database library: the database the DAOs run on, over android.database.sqlite.
package storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import app.db.BindingStatement;
import sqlite.Statement;

public abstract class Database {

    private final SQLiteOpenHelper helper;

    protected Database(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    // Nothing here runs suspending transactions, so blocking work is always allowed.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public Statement compileStatement(String sql) {
        return new CompiledStatement(getWritableDatabase().compileStatement(sql));
    }

    static final class CompiledStatement extends BindingStatement implements Statement {

        CompiledStatement(SQLiteStatement statement) {
            super(statement);
        }

        @Override
        public long executeInsert() {
            return ((SQLiteStatement) delegate).executeInsert();
        }

        @Override
        public int executeUpdateDelete() {
            return ((SQLiteStatement) delegate).executeUpdateDelete();
        }
    }
}
