/*
 * Creates the Country, History, Track and Temp tables and fills Country from a bundled JSON asset
 * on first use. countryDao builds its DAO once under the lock and counts the Country rows. Only
 * when that count is zero does it parse countries.json with Moshi and insert every country.
 * Because the check is a row count, later calls and later app starts skip the load.
 */
package com.ss.phoneLocator.dataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.country.model.Country;
import app.database.dao.CountryDao;
import app.database.dao.CountryDaoImpl;
import app.database.dao.HistoryDao;
import app.database.dao.TempDao;
import app.database.dao.TrackDao;
import okio.Okio;

/**
 * The database file with its four tables; the DAO factories keep their DAOs in the fields below.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /** The asset holding every country in the REST-Countries shape. */
    public static final String COUNTRIES_ASSET = "countries.json";

    private final Context context;
    public HistoryDao historyDao;
    public TempDao tempDao;
    public TrackDao trackDao;
    private CountryDao countryDao;

    public AppDatabase_Impl(Context context) {
        super(context, "phone_locator.db", 1);
        this.context = context;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // alpha2Code is the primary key and the only NOT NULL column, so each country code can be
        // stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`name` TEXT, `topLevelDomain` TEXT, `alpha2Code` TEXT NOT NULL,"
                + " `alpha3Code` TEXT, `callingCodes` TEXT, `capital` TEXT, `altSpellings` TEXT, `region` TEXT, `subregion` TEXT,"
                + " `population` INTEGER, `latlng` TEXT, `demonym` TEXT, `area` REAL, `gini` REAL, `timezones` TEXT, `borders` TEXT,"
                + " `nativeName` TEXT, `numericCode` TEXT, `currencies` TEXT, `languages` TEXT, `translations` TEXT, `flag` TEXT,"
                + " `regionalBlocs` TEXT, `cioc` TEXT, PRIMARY KEY(`alpha2Code`))");
        // History and Track have no key, so identical rows can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`address` TEXT, `name` TEXT, `number` TEXT, `batteryLevel` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`address` TEXT, `name` TEXT, `number` TEXT, `batteryLevel` TEXT, `timeDate` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Temp` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public synchronized CountryDao countryDao() {
        if (countryDao == null) {
            countryDao = new CountryDaoImpl(this);
            // Checked only when the DAO is first built; existing rows are left untouched.
            if (countryCount() == 0) {
                fillCountries(countryDao);
            }
        }
        return countryDao;
    }

    private long countryCount() {
        try (Cursor cursor = getOpenDatabase().rawQuery("SELECT COUNT(*) FROM `Country`", null)) {
            // COUNT(*) always returns one row, so cursor position 0 holds the count even for an
            // empty table.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Inserts every country of the asset in one transaction. */
    private void fillCountries(CountryDao dao) {
        JsonAdapter<List<Country>> adapter = new Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List.class, Country.class));
        List<Country> countries;
        try (InputStream in = context.getAssets().open(COUNTRIES_ASSET)) {
            countries = adapter.fromJson(Okio.buffer(Okio.source(in)));
        } catch (IOException e) {
            // A missing, unreadable or malformed asset becomes an unchecked exception that
            // propagates out of countryDao.
            throw new IllegalStateException("Cannot read " + COUNTRIES_ASSET, e);
        }
        // The inserts run between b() and d(); h() is reached only if every insert returns, and
        // d() runs in finally even when one throws.
        b();
        try {
            for (Country country : countries) {
                dao.insertAndReturnId(country);
            }
            h();
        } finally {
            d();
        }
    }
}
