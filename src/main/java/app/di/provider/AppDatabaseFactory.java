/*
 * Supplies the app's AppDatabase through the Provider interface by reading
 * AppDatabase.instance$delegate instead of building a database, so each call yields whatever that
 * delegate holds.
 */
package app.di.provider;

import com.ss.phoneLocator.dataBase.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Provider {

    public final DatabaseModule module;

    public AppDatabaseFactory(DatabaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The database is a lazily created singleton held by AppDatabase.
        AppDatabase value = AppDatabase.instance$delegate.getValue();
        // A null from the delegate raises NullPointerException with this message rather than
        // reaching callers.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
