/*
 * Holds a country name and its dial code; both start as null.
 */
package app.countries.model;

public class CountryItem {
    public String name;
    public String dialCode;
}
