// Stand-in for androidx.room.RoomSQLiteQuery (shrinker name p.z.f): a query text with its bound arguments,
// run by p.z.d.g.
package p.z;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** SQL with numbered arguments bound as values (never pasted into the text). */
public final class f {
    public final String sql;
    public final Object[] args;

    private f(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** A query for the SQL with room for argCount arguments, all NULL at first. */
    public static f k(String sql, int argCount) {
        return new f(sql, argCount);
    }

    /** Binds NULL to the 1-based argument index. */
    public void z(int index) {
        args[index - 1] = null;
    }

    /** Binds a string to the 1-based argument index. */
    public void B(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query: its arguments are cleared. */
    public void I() {
        // Only clears the arguments; real Room returns the query to a shared pool.
        Arrays.fill(args, null);
    }

    /** Binds the arguments to a compiled program. */
    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }
}
