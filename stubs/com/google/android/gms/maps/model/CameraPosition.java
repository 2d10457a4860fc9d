// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Where the camera looks. */
public final class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        // A null target is kept here; the real CameraPosition throws NullPointerException for it.
        this.target = target;
    }
}
