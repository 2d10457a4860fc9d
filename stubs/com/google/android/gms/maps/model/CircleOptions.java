// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** What a circle shows; each setter returns this. */
public final class CircleOptions {

    private LatLng center;
    private int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    /** Nothing is drawn, so the radius (metres) is not kept. */
    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getFillColor() {
        return fillColor;
    }
}
