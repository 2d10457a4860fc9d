/*
 * Loads the rows of a query as a list of TrackedItem objects, and is built with an executor that
 * it hands to its superclass. The first call to a() creates a TrackObserver for the "Track" table,
 * passes it to the database's d_4.a and keeps it, so later calls skip that step. Each call runs
 * the query, finds the five columns by name, copies every row's strings into a TrackedItem and
 * closes the cursor in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import app.country.model.TrackedItem;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TrackLoader extends p.r.c {

    public final TrackDaoImpl database;
    public final p.z.f query;
    public p.z.c.c_2 trackObserver;

    public TrackLoader(TrackDaoImpl database, Executor executor, p.z.f query ) {
        super(executor);
        this.database= database;

        this.query=query;
    }

    @Override
    public void finalize() {
        query.I();
    }

    @Override
    public Object a() {
        // Register an observer for the Track table on the first run
        if (trackObserver==null){
            trackObserver=new TrackObserver(this,"Track");

            database.database.d_4.a(trackObserver);
        }

        Cursor cursor = database.database.g(query);

        try {

            // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks any of
            // these columns, before any row is read.
            final int addressID = cursor.getColumnIndexOrThrow("address");
            final int nameID = cursor.getColumnIndexOrThrow("name");
            final int numberID = cursor.getColumnIndexOrThrow("number");
            final int batteryID = cursor.getColumnIndexOrThrow("batteryLevel");
            final int timeDateID = cursor.getColumnIndexOrThrow("timeDate");


            ArrayList<TrackedItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {

                String address = cursor.getString(addressID);
                String name = cursor.getString(nameID);
                String number = cursor.getString(numberID);
                String battery = cursor.getString(batteryID);
                String timeDate = cursor.getString(timeDateID);


                TrackedItem item = new TrackedItem(address, name, number, battery, timeDate);

                items.add(item);
            }
            return items;
        }
        finally {
            cursor.close();
        }
    }


}
