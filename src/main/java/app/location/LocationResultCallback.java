/*
 * Turns fused location updates into stored user positions: the most recent fix of each result
 * becomes a Firestore GeoPoint and goes to LocationService.saveUserLocation, together with the
 * service held here.
 */
package app.location;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.ss.phoneLocator.services.LocationService;

import com.google.android.gms.location.LocationCallback;
import com.google.firebase.firestore.GeoPoint;

public class LocationResultCallback extends LocationCallback {

    public final LocationService service;

    public LocationResultCallback(LocationService locationService) {
        this.service = locationService;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Log.d("LocationService",
                "onLocationResult: got location result.");

        // getLastLocation picks the newest fix of the batch; it can be null, and then nothing is
        // saved.
        Location location = locationResult.getLastLocation();

        if (location != null) {
            GeoPoint point = new GeoPoint(location.getLatitude(), location.getLongitude());

            LocationService.saveUserLocation(service, point);
        }
    }
}
