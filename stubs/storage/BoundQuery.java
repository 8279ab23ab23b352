// Stand-in for the DAO database library: a query with its argument values, bound when it runs.
package storage;

import app.db.api.QueryListener;
import app.db.api.StatementBinder;

public class BoundQuery implements QueryListener {

    public final String sql;
    private final Object[] args;

    protected BoundQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static BoundQuery acquire(String sql, int argCount) {
        return new BoundQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }

    @Override
    public void onQuery(StatementBinder statement) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) statement.bindNull(i + 1);
            else statement.bindString(i + 1, (String) args[i]);
        }
    }
}
