// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (shrinker name p.b0.a.f.e): holds the
// framework statement (field b) that the insertion adapters bind their values to.
package p.b0.a.f;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement handed to p.z.b's bind method. */
public final class e {
    /**
     * Only holds the statement; the real class also binds values itself.
     */
    public final SQLiteStatement b;

    public e(SQLiteStatement b) {
        this.b = b;
    }
}
