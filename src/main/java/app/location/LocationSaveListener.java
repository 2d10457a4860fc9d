/*
 * Logs the coordinates of a user location once the Firestore write it watches finishes
 * successfully; a failed task produces no output.
 */
package app.location;

import android.util.Log;

import com.ss.phoneLocator.services.LocationService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.GeoPoint;

public class LocationSaveListener implements OnCompleteListener<Void> {

    /**
     * Kept only to print the saved latitude and longitude in the log line.
     */
    public final GeoPoint location;

    public LocationSaveListener(LocationService service, GeoPoint geoPoint) {
        this.location = geoPoint;
    }


    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

            Log.d("LocationService", "onComplete: \n" + "inserted user location into database.\n" + " latitude: " + location.getLatitude() + "\n longitude: " + location.getLongitude());

        }
    }

}
