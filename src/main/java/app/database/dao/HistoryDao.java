package app.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.country.model.HistoryItem;

/**
 * Storage for history entries: the shared insert method and the whole table as live data.
 */
public abstract class HistoryDao extends InsertionAdapter<HistoryItem> {
    /** Every history entry, computed again after each change of the History table. */
    public abstract LiveData<List<HistoryItem>> getAllHistory();
}
