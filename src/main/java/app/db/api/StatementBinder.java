package app.db.api;

/**
 * Binds values to the 1-based parameters of a compiled SQL program.
 */
public interface StatementBinder {

    /**
     * Positions start at 1; position 0 is not a parameter.
     */
    void bindNull(int position);

    void bindLong(int position, long value);

    void bindDouble(int position, double value);

    void bindString(int position, String value);

    void bindBlob(int position, byte[] value);

    void close();
}
