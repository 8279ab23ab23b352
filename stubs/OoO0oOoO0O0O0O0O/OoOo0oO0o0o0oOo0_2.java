// Stand-in for the DAO database library: storage.BoundQuery under the shrunk names SiteDaoImpl calls.
package OoO0oOoO0O0O0O0O;

import storage.BoundQuery;

public final class OoOo0oO0o0o0oOo0_2 extends BoundQuery {

    private OoOo0oO0o0o0oOo0_2(String sql, int argCount) {
        super(sql, argCount);
    }

    public static OoOo0oO0o0o0oOo0_2 OoOoOo0O0o0oO0o0(String sql, int argCount) {
        return new OoOo0oO0o0o0oOo0_2(sql, argCount);
    }

    public void oOoOo0o0O0o0O0o0(int index) {
        bindNull(index);
    }

    public void oOoO0o0oOo0oO0Oo(int index, String value) {
        bindString(index, value);
    }

    public void OoOoO0O0o0oOoO0O() {
        release();
    }
}
