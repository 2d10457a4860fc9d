// Stand-in for com.google.android.gms.location.LocationServices (the fused location provider needs the Google Play services app):
// hands on to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;

/** Entry point to the fused location provider. */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
