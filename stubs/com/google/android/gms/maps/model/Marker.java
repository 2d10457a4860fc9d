// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** A marker on a GoogleMap. */
public final class Marker {

    private LatLng position;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latLng;
    }
}
