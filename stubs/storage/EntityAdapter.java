// Stand-in for the DAO database library: writes one entity through the statement its subclass names.
package storage;

import sqlite.Statement;

public abstract class EntityAdapter {

    private final Database database;

    // kind is 1 for an insert statement and 0 for an update or delete; the method called decides.
    public EntityAdapter(Database database, int kind) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(Statement statement, Object entity);

    public final Long insertAndReturnId(Object entity) {
        Statement statement = database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public final int handle(Object entity) {
        Statement statement = database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
