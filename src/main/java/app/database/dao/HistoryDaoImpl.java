/*
 * Stores HistoryItem rows in the History table and serves the whole table as live data. The
 * constructor's anonymous b subclass gives the four-column insert SQL and binds each getter, with
 * SQL NULL where it returns null. insertAndReturnId calls the adapter between database.b, h and d,
 * while getAllHistory hands a select without parameters to HistoryLiveData.
 */
package app.database.dao;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.country.model.HistoryItem;
import p.b0.a.f.e;
import p.z.b;
import p.z.d;
import p.z.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl extends HistoryDao {
    public final d database;
    public final b insertionAdapter;

    public HistoryDaoImpl(final d database) {
        this.database = database;
        this.insertionAdapter = new b(database) {
            @Override
            public String b() {
                // Bind indexes 1 to 4 in d follow this column order; OR IGNORE makes SQLite skip a
                // row that violates a constraint.
                return "INSERT OR IGNORE INTO `History`(`address`,`name`,`number`,`batteryLevel`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(e statement, Object item) {
                HistoryItem entity = (HistoryItem) item;
                if (entity.getAddress() == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, entity.getName() );
                }
                if (entity.getNumber() == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, entity.getNumber());
                }
                // batteryLevel is bound as a string like the other three fields, so all four
                // columns receive text or NULL.
                if (entity.getBatteryLevel() == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, entity.getBatteryLevel());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // h is reached only when e returns normally; d runs in finally whether or not e or h throws.
    @Override
    public long insertAndReturnId(HistoryItem historyItem) {
        long id = 0;
        database.b();
        try {
            id = insertionAdapter.e(historyItem);
            database.h();
        } finally {
            database.d();
        }
        return id;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public LiveData<List<HistoryItem>> getAllHistory() {
        // Recomputed on the I/O executor whenever HistoryObserver hears of a committed write.
        f query = f.k("SELECT * FROM History", 0);
        // Each call creates a new HistoryLiveData with its own query; the raw LiveData cast is why
        // rawtypes is suppressed.
        return (LiveData) new HistoryLiveData(this, ArchTaskExecutor.getIOThreadExecutor(), query).getLiveData();
    }
}
