// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Where a marker stands; each setter returns this. */
public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latLng;
        return this;
    }

    /** Nothing is drawn, so the title is not kept. */
    public MarkerOptions title(String title) {
        return this;
    }

    /** Nothing is drawn, so the icon is not kept. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
