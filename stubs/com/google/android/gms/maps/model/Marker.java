// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on a GoogleMap. */
public final class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker; owner is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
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

    public String getTitle() {
        return title;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }
}
