/*
 * Rank storage contract that adds nothing to the inherited insert method.
 */
package app.database.dao;

import app.country.model.Rank;

public abstract class TempDao extends InsertionAdapter<Rank>  {

}
