// Stand-in for androidx.room.InvalidationTracker (shrinker name p.z.c) and its Observer (c.c_2): tells
// observers which of their tables changed after a write through p.z.b was committed.
package p.z;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the table observers and the tables written in the open transaction. */
public final class c {
    public final CopyOnWriteArrayList<c_2> observers = new CopyOnWriteArrayList<>();
    private final Set<String> changedTables = new HashSet<>();

    /** Adds an observer; it is called after each committed change to one of its tables. */
    public void a(c_2 observer) {
        // Unknown tables are accepted; real Room throws IllegalArgumentException for them.
        observers.addIfAbsent(observer);
    }

    /** Notes that a table was written; the observers hear of it when the write is committed. */
    void tableChanged(String table) {
        synchronized (changedTables) {
            changedTables.add(table.toLowerCase(Locale.US));
        }
    }

    /** The open transaction ended: tells the observers of the changed tables if it was committed. */
    void transactionEnded(boolean committed) {
        Set<String> changed;
        synchronized (changedTables) {
            changed = new HashSet<>(changedTables);
            changedTables.clear();
        }
        if (!committed || changed.isEmpty()) {
            return;
        }
        for (c_2 observer : observers) {
            Set<String> hit = new LinkedHashSet<>();
            for (String table : observer.tables) {
                if (changed.contains(table.toLowerCase(Locale.US))) {
                    hit.add(table);
                }
            }
            if (!hit.isEmpty()) {
                // Runs on the committing thread; real Room notifies from its background refresh.
                observer.a(hit);
            }
        }
    }

    /** Watches a set of tables. */
    public abstract static class c_2 {
        public final String[] tables;

        public c_2(String firstTable, String... rest) {
            tables = Arrays.copyOf(rest, rest.length + 1);
            tables[rest.length] = firstTable;
        }

        /** Called with the observed tables that changed. */
        public abstract void a(Set<String> tables);
    }
}
