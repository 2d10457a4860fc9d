/*
 * Maps Country objects to rows of the Country table and back. The constructor builds one anonymous
 * b subclass that supplies the INSERT OR IGNORE SQL and binds 24 fields in column order, and
 * insertAndReturnId calls its e method between database.b and h, with d in a finally block.
 * findByAlpha2Code runs a one-parameter select, reads the first row column by column and rebuilds
 * a Country. Five plain string lists go through StringListConverter as comma text, while
 * coordinates, currencies, languages, translations and regional blocs go through Gson as JSON, so
 * the write and read side of each column must use the same format.
 */
package app.database.dao;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.converter.CurrencyListConverter;
import app.converter.DoubleListConverter;
import app.converter.LanguageListConverter;
import app.converter.RegionalBlocListConverter;
import app.converter.StringListConverter;
import app.converter.TranslationsConverter;
import app.country.model.Country;
import app.country.model.Currency;
import app.country.model.Language;
import app.country.model.RegionalBloc;
import app.country.model.Translations;
import m.g.b.d.u.s_2;
import com.google.gson.Gson;
import p.b0.a.f.e;
import p.z.b;
import p.z.d;
import p.z.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDaoImpl extends CountryDao {
    // Supplied by the caller and used by both the insert path and the query path; it is never
    // replaced.
    public final d database;
    // Built once in the constructor; its overrides b and d supply the insert SQL and the parameter
    // binding for each Country.
    public final b insertionAdapter;
    // Writes five list columns with toCsv and reads them back with parseCsv.
    public final StringListConverter stringListConverter = new StringListConverter();
    public final DoubleListConverter doubleListConverter = new DoubleListConverter();
    public final CurrencyListConverter currencyListConverter = new CurrencyListConverter();
    public final LanguageListConverter languageListConverter = new LanguageListConverter();
    public final TranslationsConverter translationsConverter = new TranslationsConverter();
    public final RegionalBlocListConverter regionalBlocListConverter = new RegionalBlocListConverter();

    public CountryDaoImpl(final d database) {
        this.database = database;
        this.insertionAdapter = new b(database) {
            @Override
            public String b() {
                // Placeholders 1 to 24 follow this column list and d binds them in the same order,
                // so adding a column means changing both. OR IGNORE makes SQLite skip a row that
                // violates a constraint instead of failing the statement.
                return "INSERT OR IGNORE INTO `Country`(`name`,`topLevelDomain`,`alpha2Code`,`alpha3Code`,`callingCodes`,`capital`,`altSpellings`,`region`,`subregion`,`population`,`latlng`,`demonym`,`area`,`gini`,`timezones`,`borders`,`nativeName`,`numericCode`,`currencies`,`languages`,`translations`,`flag`,`regionalBlocs`,`cioc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(e statement, Object item) {
                // Only Country items reach this adapter through insertAndReturnId, so the cast
                // holds; another type would throw ClassCastException.
                Country entity = (Country) item;
                // Each nullable field binds SQL NULL when absent, because bindString rejects a
                // null value.
                if (entity.name == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, entity.name);
                }

                // toCsv never returns null: an empty list becomes "" and reads back as an empty
                // list, and [a, b] is stored as ",a,b".
                final String _tmp = stringListConverter.toCsv(entity.topLevelDomains);
                if (_tmp == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, _tmp);
                }

                if (entity.alpha2Code == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, entity.alpha2Code);
                }

                if (entity.alpha3Code == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, entity.alpha3Code);
                }

                final String _tmp_1 = stringListConverter.toCsv(entity.callingCodes);
                if (_tmp_1 == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, _tmp_1);
                }

                if (entity.capital == null) {
                    statement.b.bindNull(6);
                } else {
                    statement.b.bindString(6, entity.capital);
                }

                final String _tmp_2 = stringListConverter.toCsv(entity.altSpellings);
                if (_tmp_2 == null) {
                    statement.b.bindNull(7);
                } else {
                    statement.b.bindString(7, _tmp_2);
                }

                if (entity.region == null) {
                    statement.b.bindNull(8);
                } else {
                    statement.b.bindString(8, entity.region);
                }

                if (entity.subregion == null) {
                    statement.b.bindNull(9);
                } else {
                    statement.b.bindString(9, entity.subregion);
                }

                if (entity.population == null) {
                    statement.b.bindNull(10);
                } else {
                    // Written with bindLong; the read side turns it back into an Integer with
                    // getInt after an isNull check.
                    statement.b.bindLong(10, entity.population.longValue());
                }

                // Lists and nested objects are stored as JSON text
                final String _tmp_3 = new Gson().toJson(entity.latlng);
                // Gson writes a null list as the text null, so this column holds text even when
                // latlng is absent, and fromJson turns that text back into a null array.
                if (_tmp_3 == null) {
                    statement.b.bindNull(11);
                } else {
                    statement.b.bindString(11, _tmp_3);
                }

                if (entity.demonym == null) {
                    statement.b.bindNull(12);
                } else {
                    statement.b.bindString(12, entity.demonym);
                }

                if (entity.area == null) {
                    statement.b.bindNull(13);
                } else {
                    // area and gini are written with bindDouble and read back with getDouble after
                    // an isNull check, so NULL survives the round trip.
                    statement.b.bindDouble(13, entity.area.doubleValue());
                }

                if (entity.gini == null) {
                    statement.b.bindNull(14);
                } else {
                    statement.b.bindDouble(14, entity.gini.doubleValue());
                }

                final String _tmp_4 = stringListConverter.toCsv(entity.timezones);
                if (_tmp_4 == null) {
                    statement.b.bindNull(15);
                } else {
                    statement.b.bindString(15, _tmp_4);
                }

                final String _tmp_5 = stringListConverter.toCsv(entity.borders);
                if (_tmp_5 == null) {
                    statement.b.bindNull(16);
                } else {
                    statement.b.bindString(16, _tmp_5);
                }

                if (entity.nativeName == null) {
                    statement.b.bindNull(17);
                } else {
                    statement.b.bindString(17, entity.nativeName);
                }

                if (entity.numericCode == null) {
                    statement.b.bindNull(18);
                } else {
                    statement.b.bindString(18, entity.numericCode);
                }

                // Currencies are stored as a JSON array and read back by parsing into Currency[].
                final String _tmp_6 = new Gson().toJson(entity.currencies);
                if (_tmp_6 == null) {
                    statement.b.bindNull(19);
                } else {
                    statement.b.bindString(19, _tmp_6);
                }

                final String _tmp_7 = new Gson().toJson(entity.languages);
                if (_tmp_7 == null) {
                    statement.b.bindNull(20);
                } else {
                    statement.b.bindString(20, _tmp_7);
                }

                final String _tmp_8 = new Gson().toJson(entity.translations);
                if (_tmp_8 == null) {
                    statement.b.bindNull(21);
                } else {
                    statement.b.bindString(21, _tmp_8);
                }

                if (entity.flag == null) {
                    statement.b.bindNull(22);
                } else {
                    statement.b.bindString(22, entity.flag);
                }

                final String _tmp_9 = new Gson().toJson(entity.regionalBlocs);
                if (_tmp_9 == null) {
                    statement.b.bindNull(23);
                } else {
                    statement.b.bindString(23, _tmp_9);
                }

                // cioc fills the last of the 24 placeholders; a new column would need a new SQL
                // entry and index 25.
                if (entity.cioc== null) {
                    statement.b.bindNull(24);
                } else {
                    statement.b.bindString(24, entity.cioc);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Calls database.b, then the adapter's e with the country, then h, and returns what e gave; h
    // is reached only when e returns normally, d runs in finally on every path, and any exception
    // still reaches the caller.
    @Override
    public long insertAndReturnId(Country country) {
        long id = 0;
        database.b();
        try {
            id = insertionAdapter.e(country);
            database.h();
        } finally {
            database.d();
        }
        return id;
    }

    // Returns the first Country whose alpha2Code equals value, or null when no row matches.
    @Override
    public Country findByAlpha2Code(final String value){
        // SQLite compares table names without regard to case, so country here names the same table
        // as `Country` in the insert.
        final String _sql = "select * from country where alpha2Code=?";
        // The 1 matches the single ? in the query text.
        final f _statement = f.k(_sql, 1);
        int _argIndex = 1;
        if (value == null) {
            _statement.z(_argIndex);
        } else {
            _statement.B(_argIndex, value);
        }
        // The cursor is obtained after the argument is bound and must be closed; the finally block
        // below does that.
        final Cursor _cursor = database.g(_statement);
        try {
            // Column positions are looked up by name once, before any reading;
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing name, so a
            // renamed column fails here.
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            // The column is topLevelDomain, singular, while the field is topLevelDomains; this
            // name must match the one in the insert SQL.
            final int _cursorIndexOfTopLevelDomains = _cursor.getColumnIndexOrThrow("topLevelDomain");
            final int _cursorIndexOfAlpha2Code = _cursor.getColumnIndexOrThrow("alpha2Code");
            final int _cursorIndexOfAlpha3Code = _cursor.getColumnIndexOrThrow("alpha3Code");
            final int _cursorIndexOfCallingCodes = _cursor.getColumnIndexOrThrow("callingCodes");
            final int _cursorIndexOfCapital = _cursor.getColumnIndexOrThrow("capital");
            final int _cursorIndexOfAltSpellings = _cursor.getColumnIndexOrThrow("altSpellings");
            final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
            final int _cursorIndexOfSubregion = _cursor.getColumnIndexOrThrow("subregion");
            final int _cursorIndexOfPopulation = _cursor.getColumnIndexOrThrow("population");
            final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("latlng");
            final int _cursorIndexOfDemonym = _cursor.getColumnIndexOrThrow("demonym");
            final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
            final int _cursorIndexOfGini = _cursor.getColumnIndexOrThrow("gini");
            final int _cursorIndexOfTimezones = _cursor.getColumnIndexOrThrow("timezones");
            final int _cursorIndexOfBorders = _cursor.getColumnIndexOrThrow("borders");
            final int _cursorIndexOfNativeName = _cursor.getColumnIndexOrThrow("nativeName");
            final int _cursorIndexOfNumericCode = _cursor.getColumnIndexOrThrow("numericCode");
            final int _cursorIndexOfCurrencies = _cursor.getColumnIndexOrThrow("currencies");
            final int _cursorIndexOfLanguages = _cursor.getColumnIndexOrThrow("languages");
            final int _cursorIndexOfTranslations = _cursor.getColumnIndexOrThrow("translations");
            final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
            final int _cursorIndexOfRegionalBlocs = _cursor.getColumnIndexOrThrow("regionalBlocs");
            final int _cursorIndexOfCioc = _cursor.getColumnIndexOrThrow("cioc");

            final Country _result;
            // moveToFirst is false for an empty result, which gives null; when several rows match,
            // only the first one the cursor returns is read.
            if (_cursor.moveToFirst()) {
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final List<String> _tmpTopLevelDomains;
                // getString returns null for a NULL column, and parseCsv needs a non-null string,
                // so these CSV columns are expected to hold text, as toCsv always writes.
                final String _tmp = _cursor.getString(_cursorIndexOfTopLevelDomains);
                _tmpTopLevelDomains = stringListConverter.parseCsv(_tmp);
                final String _tmpAlpha2Code;
                _tmpAlpha2Code = _cursor.getString(_cursorIndexOfAlpha2Code);
                final String _tmpAlpha3Code;
                _tmpAlpha3Code = _cursor.getString(_cursorIndexOfAlpha3Code);
                final List<String> _tmpCallingCodes;
                final String _tmp_1 = _cursor.getString(_cursorIndexOfCallingCodes);
                _tmpCallingCodes = stringListConverter.parseCsv(_tmp_1);
                final String _tmpCapital;
                _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
                final List<String> _tmpAltSpellings;
                final String _tmp_2 = _cursor.getString(_cursorIndexOfAltSpellings);
                _tmpAltSpellings = stringListConverter.parseCsv(_tmp_2);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                final String _tmpSubregion;
                _tmpSubregion = _cursor.getString(_cursorIndexOfSubregion);
                final Integer _tmpPopulation;
                // isNull is checked first because getInt cannot return null; a NULL population
                // stays null instead of becoming a number.
                if (_cursor.isNull(_cursorIndexOfPopulation)) {
                    _tmpPopulation = null;
                } else {
                    _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
                }
                final List<Double> _tmpLatlng;
                final String _tmp_3 = _cursor.getString(_cursorIndexOfLatlng);
                // The JSON text is parsed into a Double array and passed to s_2.N0, whose result
                // becomes the list; currencies, languages and regional blocs follow the same
                // pattern.
                _tmpLatlng = s_2.N0(new Gson().fromJson(_tmp_3, Double[].class));
                final String _tmpDemonym;
                _tmpDemonym = _cursor.getString(_cursorIndexOfDemonym);
                final Double _tmpArea;
                if (_cursor.isNull(_cursorIndexOfArea)) {
                    _tmpArea = null;
                } else {
                    _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
                }
                final Double _tmpGini;
                if (_cursor.isNull(_cursorIndexOfGini)) {
                    _tmpGini = null;
                } else {
                    _tmpGini = _cursor.getDouble(_cursorIndexOfGini);
                }
                final List<String> _tmpTimezones;
                final String _tmp_4 = _cursor.getString(_cursorIndexOfTimezones);
                _tmpTimezones = stringListConverter.parseCsv(_tmp_4);
                final List<String> _tmpBorders;
                final String _tmp_5 = _cursor.getString(_cursorIndexOfBorders);
                _tmpBorders = stringListConverter.parseCsv(_tmp_5);
                final String _tmpNativeName;
                _tmpNativeName = _cursor.getString(_cursorIndexOfNativeName);
                final String _tmpNumericCode;
                _tmpNumericCode = _cursor.getString(_cursorIndexOfNumericCode);
                final List<Currency> _tmpCurrencies;
                final String _tmp_6 = _cursor.getString(_cursorIndexOfCurrencies);
                _tmpCurrencies = s_2.N0(new Gson().fromJson(_tmp_6, Currency[].class));
                final List<Language> _tmpLanguages;
                final String _tmp_7 = _cursor.getString(_cursorIndexOfLanguages);
                _tmpLanguages = s_2.N0(new Gson().fromJson(_tmp_7, Language[].class));
                final Translations _tmpTranslations;
                final String _tmp_8 = _cursor.getString(_cursorIndexOfTranslations);
                // Parsed straight into one Translations object, since this column holds a single
                // JSON object rather than an array.
                _tmpTranslations = new Gson().fromJson(_tmp_8, Translations.class);
                final String _tmpFlag;
                _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                final List<RegionalBloc> _tmpRegionalBlocs;
                final String _tmp_9 = _cursor.getString(_cursorIndexOfRegionalBlocs);
                _tmpRegionalBlocs = s_2.N0(new Gson().fromJson(_tmp_9, RegionalBloc[].class));
                final String _tmpCioc;
                _tmpCioc = _cursor.getString(_cursorIndexOfCioc);
                // Arguments follow the Country constructor's parameter order, which matches the
                // insert's column order; swapping two arguments of the same type would still
                // compile but put data in the wrong field.
                _result = new Country(_tmpName,_tmpTopLevelDomains, _tmpAlpha2Code, _tmpAlpha3Code, _tmpCallingCodes, _tmpCapital, _tmpAltSpellings, _tmpRegion, _tmpSubregion, _tmpPopulation, _tmpLatlng, _tmpDemonym, _tmpArea, _tmpGini, _tmpTimezones, _tmpBorders, _tmpNativeName, _tmpNumericCode, _tmpCurrencies,_tmpLanguages, _tmpTranslations, _tmpFlag, _tmpRegionalBlocs, _tmpCioc);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.I();
        }
    }


}
