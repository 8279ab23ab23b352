package base;

/**
 * The writes every DAO has: a row is keyed by its entity's primary key.
 */
public abstract class BaseDao {

    // Insert-or-ignore: the new row id, or -1 when a row with this key is already stored.
    public abstract Long insertAndReturnId(Object item);

    // Rewrites the stored row with this key.
    public abstract void insert(Object item);

    // Stores the item: inserted when new, else its stored row is rewritten.
    public void update(Object item) {
        // A null id would throw on unboxing before the comparison.
        if (insertAndReturnId(item) == -1L) insert(item);
    }
}
