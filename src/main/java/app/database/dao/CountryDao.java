/*
 * Country storage contract: the inherited insert plus a lookup by alpha2Code value.
 */
package app.database.dao;

import app.country.model.Country;

public  abstract class CountryDao extends InsertionAdapter<Country> {
    public abstract Country findByAlpha2Code(String alpha2Code);


}
