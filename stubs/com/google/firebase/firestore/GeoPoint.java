// Stand-in for com.google.firebase.firestore.GeoPoint (Firebase Firestore is not on Maven Central).
package com.google.firebase.firestore;

/** A latitude and longitude in degrees, stored as a Firestore value. */
public class GeoPoint {

    /**
     * Equals by identity here; real GeoPoint compares values.
     */
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        if (Double.isNaN(latitude) || latitude < -90 || latitude > 90) {
            throw new IllegalArgumentException("Latitude must be in the range of [-90, 90]");
        }
        if (Double.isNaN(longitude) || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("Longitude must be in the range of [-180, 180]");
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
