/*
 * Stores TrackedItem rows in the Track table and returns the rows for one number as live data.
 * Inserts go through an anonymous b subclass that binds five getters, with SQL NULL for nulls, and
 * each insert runs between database.b, h and d. getTrackedItems binds the number into a
 * one-parameter select and hands that query to a new TrackLoader.
 */
package app.database.dao;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.country.model.TrackedItem;
import p.b0.a.f.e;
import p.z.b;
import p.z.d;
import p.z.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDaoImpl extends TrackDao{
    public final d database;
    public final b insertionAdapter;


    public TrackDaoImpl(final d database) {
        this.database = database;
        this.insertionAdapter = new b(database) {
            @Override
            public String b() {
                // These are the same four leading columns as History, plus timeDate at index 5;
                // the bind order in d must follow this list.
                return "INSERT OR IGNORE INTO `Track`(`address`,`name`,`number`,`batteryLevel`,`timeDate`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(e statement, Object item) {
                TrackedItem entity = (TrackedItem) item;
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
                if (entity.getBatteryLevel() == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, entity.getBatteryLevel());
                }
                // timeDate is bound as text, so a date is stored exactly as the getter returns it.
                if (entity.getTimeDate() == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, entity.getTimeDate());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public long insertAndReturnId(TrackedItem trackedItem) {
        long id = 0;
        database.b();
        try {
            // h is reached only when e returns; d in finally runs on every path, and an exception
            // still reaches the caller.
            id = insertionAdapter.e(trackedItem);
            database.h();
        } finally {
            database.d();
        }
        return id;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public LiveData<List<TrackedItem>> getTrackedItems(String number) {
        // The number is bound as a parameter; TrackObserver recomputes the list after each committed write.
        f query = f.k("SELECT * FROM Track WHERE number = ?", 1);
        if (number == null) {
            query.z(1);
        } else {
            query.B(1, number);
        }
        // The bound number stays in this query, so each number needs its own call and its own
        // TrackLoader.
        return (LiveData) new TrackLoader(this, ArchTaskExecutor.getIOThreadExecutor(), query).getLiveData();
    }
}
