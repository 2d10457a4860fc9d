package app.database.dao;

import app.country.model.TrackedItem;

/**
 * Storage for tracked entries, using only the shared insert method.
 */
public abstract class TrackDao extends InsertionAdapter<TrackedItem> {

}
