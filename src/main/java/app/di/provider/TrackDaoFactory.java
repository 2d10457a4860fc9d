/*
 * Yields one TrackDao per database: get obtains the AppDatabase, casts it to AppDatabase_Impl,
 * stores a new TrackDaoImpl in its trackDao field on first use and hands back that field
 * afterwards.
 */
package app.di.provider;

import app.database.dao.TrackDao;
import app.database.dao.TrackDaoImpl;
import com.ss.phoneLocator.dataBase.AppDatabase;
import com.ss.phoneLocator.dataBase.AppDatabase_Impl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TrackDaoFactory implements Provider {

    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public TrackDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase db = databaseProvider.get();
        // The cast throws ClassCastException when the provider returns an AppDatabase that is not
        // AppDatabase_Impl.
        AppDatabase_Impl impl = (AppDatabase_Impl) db;
        TrackDao dao;
        // The DAO is created once per database, guarded by the database instance.
        if (impl.trackDao != null) {
            dao = impl.trackDao;
        } else {
            synchronized (impl) {
                // Repeated inside the lock because two threads can both find null outside it; only
                // the first one in constructs the DAO.
                if (impl.trackDao == null) {
                    impl.trackDao = new TrackDaoImpl(impl);
                }
                dao = impl.trackDao;
            }
        }
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
