package app.database.dao;

import app.country.model.HistoryItem;

/**
 * Storage for history entries, using only the shared insert method.
 */
public abstract class HistoryDao extends InsertionAdapter<HistoryItem> {}
