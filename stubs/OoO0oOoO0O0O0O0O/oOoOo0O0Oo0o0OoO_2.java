// Stand-in for the DAO database library: storage.Database under the shrunk names SiteDaoImpl calls.
package OoO0oOoO0O0O0O0O;

import android.database.sqlite.SQLiteOpenHelper;

import storage.Database;

public abstract class oOoOo0O0Oo0o0OoO_2 extends Database {

    protected oOoOo0O0Oo0o0OoO_2(SQLiteOpenHelper helper) {
        super(helper);
    }

    public final void oOo0oOo0Oo0oO0Oo() {
        assertNotSuspendingTransaction();
    }

    public final void oOoOoOo0oOo0o0oO() {
        beginTransaction();
    }

    public final void OoOoOo0O0Oo0o0oO() {
        setTransactionSuccessful();
    }

    public final void oOoOoO0oOoO0OoOo() {
        endTransaction();
    }
}
