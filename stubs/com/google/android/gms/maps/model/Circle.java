// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

import java.util.List;

/** A circle on a GoogleMap. */
public final class Circle {

    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;
    private final int fillColor;

    /** Made by GoogleMap.addCircle; owner is the map's circle list. */
    public Circle(CircleOptions options, List<Circle> owner) {
        if (options.getCenter() == null) {
            throw new NullPointerException("Center must be specified");
        }
        if (options.getRadius() < 0) {
            throw new IllegalArgumentException("radius must not be negative");
        }
        this.owner = owner;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** Takes the circle off its map. */
    public void remove() {
        owner.remove(this);
    }
}
