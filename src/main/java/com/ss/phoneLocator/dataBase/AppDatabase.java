package com.ss.phoneLocator.dataBase;

import android.app.Application;
import android.content.Context;

import com.ss.phoneLocator.BaseApplication;

import app.database.dao.CountryDao;
import kotlin.Lazy;

/**
 * The app's database: the countries, the location history, the tracked points and the ranks.
 */
public abstract class AppDatabase extends p.z.d {

    /** The one database of the running application, opened when first asked for. */
    public static final Lazy<AppDatabase> instance$delegate = new ApplicationDatabase();

    public AppDatabase(Context context, String name, int version) {
        super(context, name, version);
    }

    /** The country table, filled from the countries asset the first time it is asked for. */
    public abstract CountryDao countryDao();

    /**
     * Made once for BaseApplication.instance; a process has one application, but a test run makes a
     * new one (with its own files) per test, and each gets its own database.
     */
    public static final class ApplicationDatabase implements Lazy<AppDatabase> {
        private Application application;
        private AppDatabase database;

        @Override
        public synchronized AppDatabase getValue() {
            // Rebuilt when BaseApplication.instance is a different object; otherwise the cached
            // database is returned. Synchronized, so concurrent first calls make one database.
            if (database == null || application != BaseApplication.instance) {
                application = BaseApplication.instance;
                database = new AppDatabase_Impl(application);
            }
            return database;
        }

        @Override
        public synchronized boolean isInitialized() {
            // Stays true once any database was made, even if the application has changed since.
            return database != null;
        }
    }
}
