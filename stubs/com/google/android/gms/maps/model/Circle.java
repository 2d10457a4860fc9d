// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** A circle on a GoogleMap. */
public final class Circle {

    private final LatLng center;
    private final int fillColor;

    /** Made by GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        if (options.getCenter() == null) {
            throw new NullPointerException("Center must be specified");
        }
        this.center = options.getCenter();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public int getFillColor() {
        return fillColor;
    }
}
