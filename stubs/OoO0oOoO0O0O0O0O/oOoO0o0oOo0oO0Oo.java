// Stand-in for the DAO database library: storage.EntityAdapter under the shrunk names SiteDaoImpl calls.
package OoO0oOoO0O0O0O0O;

import OoO0oO0Oo0o0oO0o.OoOoO0O0o0oOoO0O_2;
import sqlite.Statement;
import storage.EntityAdapter;

public abstract class oOoO0o0oOo0oO0Oo extends EntityAdapter {

    public oOoO0o0oOo0oO0Oo(oOoOo0O0Oo0o0OoO_2 database, int kind) {
        super(database, kind);
    }

    // The SQL of the statement.
    public abstract String oOoOoOo0oOo0o0oO();

    // Binds the entity's values to the statement.
    public abstract void oOoO0o0oOo0oO0Oo(OoOoO0O0o0oOoO0O_2 statement, Object entity);

    @Override
    public final String createQuery() {
        return oOoOoOo0oOo0o0oO();
    }

    @Override
    public final void bind(Statement statement, Object entity) {
        oOoO0o0oOo0oO0Oo(new OoOoO0O0o0oOoO0O_2(statement), entity);
    }

    public final Long oOoOo0O0Oo0o0OoO(Object entity) {
        return insertAndReturnId(entity);
    }

    public final int OoOoOo0O0o0oO0o0(Object entity) {
        return handle(entity);
    }
}
