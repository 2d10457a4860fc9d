// Stand-in for androidx.room.EntityInsertionAdapter (shrinker name p.z.b): compiles the subclass's INSERT,
// lets it bind one item and runs it; a row written is reported to the database's invalidation tracker.
package p.z;

import android.database.sqlite.SQLiteStatement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p.b0.a.f.e;

/** Inserts one entity through the SQL that b() gives and the values that d() binds. */
public abstract class b {
    private static final Pattern TABLE = Pattern.compile("(?i)\\bINTO\\s+[`\"\\[]?(\\w+)");

    private final d roomDatabase;

    public b(d database) {
        this.roomDatabase = database;
    }

    /** The INSERT statement, with one ? per bound value. */
    public abstract String b();

    /** Binds the item's values to the statement. */
    public abstract void d(e statement, Object item);

    /** Inserts the item and returns its row id (-1 when the row was ignored). */
    public final long e(Object item) {
        String sql = b();
        SQLiteStatement statement = roomDatabase.compileStatement(sql);
        try {
            d(new e(statement), item);
            long rowId = statement.executeInsert();
            if (rowId != -1) {
                // The table comes from the SQL text; real Room learns of writes through triggers.
                Matcher table = TABLE.matcher(sql);
                if (table.find()) {
                    roomDatabase.tableWritten(table.group(1));
                }
            }
            return rowId;
        } finally {
            statement.close();
        }
    }
}
