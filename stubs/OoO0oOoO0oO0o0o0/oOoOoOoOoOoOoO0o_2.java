// Stand-in for the DAO database library: dbutil.CursorColumns under the shrunk name SiteDaoImpl calls.
package OoO0oOoO0oO0o0o0;

import android.database.Cursor;

import dbutil.CursorColumns;

public final class oOoOoOoOoOoOoO0o_2 {

    public static int oOoOoOoOoOoOoO0o(Cursor cursor, String name) {
        return CursorColumns.indexOf(cursor, name);
    }
}
