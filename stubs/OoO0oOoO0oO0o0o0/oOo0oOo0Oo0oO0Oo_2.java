// Stand-in for the DAO database library: dbutil.QueryRunner under the shrunk name SiteDaoImpl calls.
package OoO0oOoO0oO0o0o0;

import android.database.Cursor;

import dbutil.QueryRunner;
import storage.BoundQuery;
import storage.Database;

public final class oOo0oOo0Oo0oO0Oo_2 {

    public static Cursor oOoOoOoOoOoOoO0o(Database database, BoundQuery query) {
        return QueryRunner.query(database, query);
    }
}
