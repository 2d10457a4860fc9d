/*
 * Passes each location fetched from Firestore to the map activity, which shows its GeoPoint.
 */
package app.ui.listeners;

import com.ss.phoneLocator.dataBase.entities.UserLocation;
import com.ss.phoneLocator.ui.activities.MapsActivity;

import app.location.firestore.FireStoreRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserLocationListener implements FireStoreRepository.LocationCallback {
    @Override
    public void onLocationResult(UserLocation userLocation) {
        // A null user location fails the Kotlin parameter check, which throws, and the map is not
        // touched.
        if (userLocation == null) {
            Intrinsics.checkParameterIsNotNull(null, "userLocation");
            throw null;
        } else {
            MapsActivity.showLocation(this.activity, userLocation.getGeoPoint());
        }
    }

    public final MapsActivity activity;

    public UserLocationListener(MapsActivity activity, String id) {
        this.activity = activity;
    }
}
