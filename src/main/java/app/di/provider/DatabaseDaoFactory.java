/*
 * Yields the CountryDao of the AppDatabase taken from databaseProvider; each get asks that
 * provider for the database again, then asks the database for its DAO.
 */
package app.di.provider;

import app.database.dao.CountryDao;
import com.ss.phoneLocator.dataBase.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DatabaseDaoFactory implements Provider {

    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public DatabaseDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppDatabase db = databaseProvider.get();
        CountryDao dao = db.countryDao();
        // A null DAO fails here with NullPointerException carrying this message.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
