// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** A marker image: a default marker of a hue, or a drawable resource. */
public final class BitmapDescriptor {

    private final float hue;
    private final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return resourceId != 0 ? "BitmapDescriptor{resource=0x" + Integer.toHexString(resourceId) + "}" : "BitmapDescriptor{hue=" + hue + "}";
    }
}
