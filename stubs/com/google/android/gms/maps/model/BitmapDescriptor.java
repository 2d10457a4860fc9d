// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** A marker image; nothing is drawn, so it holds nothing. */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
