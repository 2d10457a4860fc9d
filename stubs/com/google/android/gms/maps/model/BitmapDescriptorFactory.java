// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        // Works at any time here; the real factory throws until the maps SDK is initialized.
        return new BitmapDescriptor();
    }
}
