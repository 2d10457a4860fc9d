/*
 * Yields one HistoryDao per database: get fetches the AppDatabase, casts it to AppDatabase_Impl,
 * creates a HistoryDaoImpl in its historyDao field on first use and reuses that field on later
 * calls.
 */
package app.di.provider;

import app.database.dao.HistoryDao;
import app.database.dao.HistoryDaoImpl;
import com.ss.phoneLocator.dataBase.AppDatabase;
import com.ss.phoneLocator.dataBase.AppDatabase_Impl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HistoryDaoFactory implements Provider {

    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public HistoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase db = databaseProvider.get();
        // The cast throws ClassCastException if the provider returns any AppDatabase subtype other
        // than AppDatabase_Impl.
        AppDatabase_Impl impl = (AppDatabase_Impl) db;
        HistoryDao dao;
        // The DAO is created once per database, guarded by the database instance.
        if (impl.historyDao != null) {
            dao = impl.historyDao;
        } else {
            synchronized (impl) {
                // Checked again under the lock because two threads can both see null above; only
                // the first to enter creates the DAO.
                if (impl.historyDao == null) {
                    impl.historyDao = new HistoryDaoImpl(impl);
                }
                dao = impl.historyDao;
            }
        }
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
