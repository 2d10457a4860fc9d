/*
 * Yields one TempDao per database: get obtains the AppDatabase, casts it to AppDatabase_Impl,
 * fills its tempDao field with a new TempDaoImpl on first use and returns that field on later
 * calls.
 */
package app.di.provider;

import app.database.dao.TempDao;
import app.database.dao.TempDaoImpl;
import com.ss.phoneLocator.dataBase.AppDatabase;
import com.ss.phoneLocator.dataBase.AppDatabase_Impl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TempDaoFactory implements Provider {

    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public TempDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase db = databaseProvider.get();
        // Any AppDatabase subtype other than AppDatabase_Impl makes this cast throw
        // ClassCastException.
        AppDatabase_Impl impl = (AppDatabase_Impl) db;
        TempDao dao;
        // The DAO is created once per database, guarded by the database instance.
        if (impl.tempDao != null) {
            dao = impl.tempDao;
        } else {
            synchronized (impl) {
                // Re-read while holding the lock, since two threads may both have passed the
                // unlocked null check; only the first one builds the DAO.
                if (impl.tempDao == null) {
                    impl.tempDao = new TempDaoImpl(impl);
                }
                dao = impl.tempDao;
            }
        }
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
