/*
 * Adapts an Android SQLiteProgram to the StatementBinder interface, so callers can bind arguments
 * and close the program without seeing the platform type. Every call passes its position and value
 * straight to the wrapped program.
 */
package app.db;

import app.db.api.StatementBinder;

import android.database.sqlite.SQLiteProgram;

import app.util.ProcessingUtils;

public class BindingStatement implements StatementBinder {

    public final SQLiteProgram delegate;

    /**
     * The delegate is checked once here, so no method has to check it again.
     */
    public BindingStatement(SQLiteProgram delegate) {
        ProcessingUtils.requireNotNullNamed(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int position, byte[] blob) {
        delegate.bindBlob(position, blob);
    }

    @Override
    public final void bindDouble(int position, double value) {
        delegate.bindDouble(position, value);
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void bindString(int position, String s) {
        // Null strings are rejected here, so a null argument has to be bound through bindNull
        // instead.
        ProcessingUtils.requireNotNullNamed(s, "value");
        delegate.bindString(position, s);
    }

    @Override
    public final void bindNull(int position) {
        delegate.bindNull(position);
    }

    @Override
    public final void bindLong(int position, long v) {
        delegate.bindLong(position, v);
    }
}
