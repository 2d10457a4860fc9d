/*
 * Models one country record whose fields Moshi fills from the JSON keys named in each @Json
 * annotation, each key matching its field name. List fields hold strings such as domains, calling
 * codes, spellings, time zones and borders, or nested model types. Numeric scalars are boxed, so
 * they can hold null. The constructor assigns every field directly, so a record can also be built
 * by hand.
 */
package app.country.model;

import java.util.List;

import com.squareup.moshi.Json;

public class Country {

    @Json(name = "topLevelDomain")
    public List<String> topLevelDomains;
    @Json(name = "callingCodes")
    public List<String> callingCodes;

    @Json(name = "name")
    public String name;
    @Json(name = "alpha2Code")
    public String alpha2Code;

    @Json(name = "alpha3Code")
    public String alpha3Code;

    @Json(name = "capital")
    public String capital;


    @Json(name = "altSpellings")
    public List<String> altSpellings;
    @Json(name = "region")
    public String region;
    @Json(name = "subregion")
    public String subregion;
    /**
     * Boxed Integer, so it can be null when no population value is given.
     */
    @Json(name = "population")
    public Integer population;

    @Json(name = "demonym")
    public String demonym;
    @Json(name = "area")
    public Double area;
    @Json(name = "gini")
    public Double gini;

    @Json(name = "timezones")
    public List<String> timezones;
    @Json(name = "borders")
    public List<String> borders;
    @Json(name = "nativeName")
    public String nativeName;
    @Json(name = "numericCode")
    public String numericCode;
    /**
     * Translations declares no fields, like Currency, Language and RegionalBloc, so none of the
     * nested object's keys map onto it.
     */
    @Json(name = "translations")
    public Translations translations;
    @Json(name = "flag")
    public String flag;
    @Json(name = "cioc")
    public String cioc;

    /**
     * Parameters come in a different order from the field declarations: name comes first, and
     * latlng sits between population and demonym. Positional callers must follow this list, not
     * the field layout.
     */
    public Country(String name, List<String> topLevelDomains, String alpha2Code,
                   String alpha3Code, List<String> callingCodes, String capital, List<String> altSpellings,
                   String region, String subregion, Integer population, List<Double> latlng,
                   String demonym, Double area, Double gini, List<String> timezones,
                   List<String> borders, String nativeName, String numericCode, List<Currency> currencies,
                   List<Language> languages, Translations translations, String flag,
                   List<RegionalBloc> regionalBlocs, String cioc) {
        this.name = name;
        this.topLevelDomains = topLevelDomains;
        this.alpha2Code = alpha2Code;
        this.alpha3Code = alpha3Code;
        this.callingCodes = callingCodes;
        this.capital = capital;
        this.altSpellings = altSpellings;
        this.region = region;
        this.subregion = subregion;
        this.population = population;
        this.latlng = latlng;
        this.demonym = demonym;
        this.area = area;
        this.gini = gini;
        this.timezones = timezones;
        this.borders = borders;
        this.nativeName = nativeName;
        this.numericCode = numericCode;
        this.currencies = currencies;
        this.languages = languages;
        this.translations = translations;
        this.flag = flag;
        this.regionalBlocs = regionalBlocs;
        this.cioc = cioc;
    }

    /**
     * Declared after the constructor, yet the constructor assigns it and Moshi maps it like the
     * fields above.
     */
    @Json(name = "latlng")
    public List<Double> latlng;
    @Json(name = "currencies")
    public List<Currency> currencies;
    @Json(name = "languages")
    public List<Language> languages;
    @Json(name = "regionalBlocs")
    public List<RegionalBloc> regionalBlocs;

}
