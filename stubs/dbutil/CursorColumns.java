// Stand-in for the DAO database library: finds a cursor's column by name.
package dbutil;

import android.database.Cursor;

public final class CursorColumns {

    public static int indexOf(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
