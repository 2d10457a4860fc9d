// Stand-in for androidx.room.RoomDatabase (shrinker name p.z.d) over android.database.sqlite: opens the
// database lazily, creates the tables through the subclass, runs transactions and queries, and keeps the
// invalidation tracker (d_4).
package p.z;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/** Base of the app database: the subclass supplies the schema in createAllTables. */
public abstract class d {
    /** The invalidation tracker: observers of a table hear of committed writes to it. */
    public final c d_4 = new c();
    private final SQLiteOpenHelper openHelper;
    private volatile boolean transactionSuccessful;

    /** A database file with the given name (null keeps it in memory) and schema version. */
    public d(Context context, String name, int version) {
        this.openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " is needed");
            }
        };
    }

    /** Creates every table of the schema in a new database. */
    protected abstract void createAllTables(SQLiteDatabase db);

    /** The open database (opened and created on first use). */
    public SQLiteDatabase getOpenDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Begins a transaction. */
    public void b() {
        // Unlike real Room, there is no main-thread check; by default Room throws here on the main
        // thread.
        SQLiteDatabase db = getOpenDatabase();
        if (!db.inTransaction()) {
            transactionSuccessful = false;
        }
        db.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void h() {
        getOpenDatabase().setTransactionSuccessful();
        transactionSuccessful = true;
    }

    /** Ends the current transaction; after the outermost one the observers of the tables written hear of it. */
    public void d() {
        SQLiteDatabase db = getOpenDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            // Observers hear of it at once; real Room refreshes its tracker asynchronously.
            d_4.transactionEnded(transactionSuccessful);
        }
    }

    /** Runs the query with its bound arguments. */
    public Cursor g(f query) {
        return getOpenDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null);
    }

    /** Compiles a statement on the open database. */
    SQLiteStatement compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    /** A row was written to the table: observers hear of it now, or when the open transaction is committed. */
    void tableWritten(String table) {
        d_4.tableChanged(table);
        if (!getOpenDatabase().inTransaction()) {
            d_4.transactionEnded(true);
        }
    }
}
