// Stand-in for com.google.android.gms.location.LocationCallback (the fused location provider needs the Google Play services app).
package com.google.android.gms.location;

/** Receives location updates from FusedLocationProviderClient.requestLocationUpdates. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
