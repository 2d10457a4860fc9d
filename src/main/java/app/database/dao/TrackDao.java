package app.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.country.model.TrackedItem;

/**
 * Storage for tracked entries: the shared insert method and one number's entries as live data.
 */
public abstract class TrackDao extends InsertionAdapter<TrackedItem> {
    /** The entries of one number, computed again after each change of the Track table. */
    public abstract LiveData<List<TrackedItem>> getTrackedItems(String number);
}
