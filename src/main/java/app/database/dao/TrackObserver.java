/*
 * When told of table changes, runs the TrackLoader's f runnable directly if p.c.a.a.a.d().b() is
 * true, and otherwise passes it to that object's a_5.c.
 */
package app.database.dao;

import java.util.Set;

import p.z.c.c_2;

public class TrackObserver extends c_2 {
    public final TrackLoader liveData;

    // Invalidates the loader on the main thread when the observed tables change
    @Override
    public void a(Set<String> tables) {
        p.c.a.a.a executor = p.c.a.a.a.d();
        Runnable invalidationRunnable = liveData.f;
        if (executor.b()) {
            invalidationRunnable.run();
        } else {
            executor.a_5.c(invalidationRunnable);
        }
    }

    public TrackObserver(TrackLoader liveData, String tableName, String... otherTables) {
        super(tableName, otherTables);
        // The loader is set once here and used by every later call to a.
        this.liveData= liveData;
    }
}
