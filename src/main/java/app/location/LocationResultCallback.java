package app.location;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.ss.phoneLocator.services.LocationService;

import m.g.b.c.j.b;
import m.g.d.r.q_2;

/**
 * Receives location updates for LocationService and hands each usable point to it to be saved.
 */
public class LocationResultCallback extends b {

    public final LocationService service;

    public LocationResultCallback(LocationService locationService) {
        this.service = locationService;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Log.d("LocationService",
                "onLocationResult: got location result.");

        Location location = locationResult.m();

        // When the result yields no location, nothing is saved for that update.
        if (location != null) {
            q_2 point = new q_2(location.getLatitude(), location.getLongitude());

            LocationService.saveUserLocation(service, point);
        }
    }
}
