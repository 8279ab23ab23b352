// Stand-in for the DAO database library: sqlite.Statement's binds under the shrunk names SiteDaoImpl calls.
package OoO0oO0Oo0o0oO0o;

import sqlite.Statement;

public final class OoOoO0O0o0oOoO0O_2 {

    private final Statement statement;

    public OoOoO0O0o0oOoO0O_2(Statement statement) {
        this.statement = statement;
    }

    public void oOoOo0o0O0o0O0o0(int index) {
        statement.bindNull(index);
    }

    public void oOoO0o0oOo0oO0Oo(int index, String value) {
        statement.bindString(index, value);
    }

    public void oOoOoO0oOo0oO0O0(int index, long value) {
        statement.bindLong(index, value);
    }
}
