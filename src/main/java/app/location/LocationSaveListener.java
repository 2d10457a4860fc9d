package app.location;

import android.util.Log;

import com.ss.phoneLocator.services.LocationService;

import m.g.b.c.p.e;
import m.g.b.c.p.k;
import m.g.d.r.q_2;

public class LocationSaveListener implements e<Void> {

    /**
     * Kept only for the success log line; the service argument is not stored.
     */
    public final q_2 location;

    public LocationSaveListener(LocationService service, q_2 geoPoint) {
        this.location = geoPoint;
    }


    @Override
    public void onComplete(k<Void> task) {
        // Only a successful write is logged; a failed write is silently ignored.
        if (task.l()) {

            Log.d("LocationService", "onComplete: \n" + "inserted user location into database.\n" + " latitude: " + location.b + "\n longitude: " + location.c);

        }
    }

}
