// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps needs the Google Play services app).
package com.google.android.gms.maps;

/** Receives the map once its host view exists. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
