/*
 * Empty module object passed to AppDatabaseFactory and each DAO factory.
 */
package app.di.provider;

public final class DatabaseModule {
}
