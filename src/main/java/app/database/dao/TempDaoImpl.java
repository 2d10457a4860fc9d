/*
 * Inserts Rank values into the one-column Temp table through an anonymous b subclass, and calls it
 * between database.b, h and d, as the other DAO classes do.
 */
package app.database.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.country.model.Rank;
import p.b0.a.f.e;
import p.z.b;
import p.z.d;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempDaoImpl extends TempDao{
    public final d database;
    public final b insertionAdapter;


    public TempDaoImpl(final d database) {
        this.database = database;
        this.insertionAdapter = new b(database) {
            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `Temp`(`id`) VALUES (?)";
            }

            @Override
            public void d(e statement, Object item) {
                Rank entity = (Rank) item;
                // entity.value is bound to the id column with bindLong and has no null branch,
                // unlike the string columns elsewhere.
                statement.b.bindLong(1, entity.value);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public long insertAndReturnId(Rank rankItem) {
        long id = 0;
        database.b();
        try {
            id = insertionAdapter.e(rankItem);
            database.h();
        } finally {
            database.d();
        }
        return id;
    }
}
