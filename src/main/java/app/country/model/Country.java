package app.country.model;

import java.util.List;

import m.i.a.k;

/**
 * Each field is mapped from the JSON key named in its annotation; renaming a field does not change
 * the key it reads.
 */
public class Country {

    @k(name = "topLevelDomain")
    public List<String> topLevelDomains;
    @k(name = "callingCodes")
    public List<String> callingCodes;

    @k(name = "name")
    public String name;
    @k(name = "alpha2Code")
    public String alpha2Code;

    @k(name = "alpha3Code")
    public String alpha3Code;

    @k(name = "capital")
    public String capital;


    @k(name = "altSpellings")
    public List<String> altSpellings;
    @k(name = "region")
    public String region;
    @k(name = "subregion")
    public String subregion;
    @k(name = "population")
    public Integer population;

    @k(name = "demonym")
    public String demonym;
    @k(name = "area")
    public Double area;
    @k(name = "gini")
    public Double gini;

    @k(name = "timezones")
    public List<String> timezones;
    @k(name = "borders")
    public List<String> borders;
    @k(name = "nativeName")
    public String nativeName;
    @k(name = "numericCode")
    public String numericCode;
    @k(name = "translations")
    public Translations translations;
    @k(name = "flag")
    public String flag;
    @k(name = "cioc")
    public String cioc;

    /**
     * Parameter order differs from field declaration order; callers must pass arguments by this
     * signature, for example latlng comes after population.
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
        // Assigned here although declared further down; Java allows use of fields declared later
        // in the class body.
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
     * These four fields sit after the constructor but carry the same key mapping as the ones
     * above.
     */
    @k(name = "latlng")
    public List<Double> latlng;
    @k(name = "currencies")
    public List<Currency> currencies;
    @k(name = "languages")
    public List<Language> languages;
    @k(name = "regionalBlocs")
    public List<RegionalBloc> regionalBlocs;

}
