/*
 * Base for the DAO classes here: one abstract method that inserts an item and returns a long.
 */
package app.database.dao;

public abstract class InsertionAdapter<T> {
    public abstract long insertAndReturnId(T item);
}
