/*
 * Shows one followed number's live location on a map. onCreate reads the number and waits for the
 * map. MapReadyCallback stores the map and opens a snapshot listener on USER_LOCATIONS/{number},
 * which passes through two listener layers. showLocation places or moves the marker and the
 * camera. onDestroy removes the listener.
 */
package com.ss.phoneLocator.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.ss.phoneLocator.BaseApplication;

import app.location.firestore.FireStoreRepository;

import dagger.android.DispatchingAndroidInjector;

/**
 * The live map of a followed person: one marker that moves, with the camera, to each location they share.
 */
public class MapsActivity extends AppCompatActivity {

    /**
     * Applied on every update, so any zoom the user chose is reset at the next location.
     */
    private static final float ZOOM = 16f;

    public DispatchingAndroidInjector<Object> injector;
    public FireStoreRepository repository;

    /** The followed number, from "follower_extra_key". */
    public String number;
    public GoogleMap googleMap;
    public Marker marker;
    /**
     * Set only in onMapReady, and left null when no number was given or the activity was already
     * destroyed.
     */
    public ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        number = getIntent().getStringExtra("follower_extra_key");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new MapReadyCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops updates for a closed screen; it is null when the map never
        // became ready.
        if (registration != null) {
            registration.remove();
        }
        super.onDestroy();
    }

    /** Moves the marker (made on the first point) and the camera to the point. */
    public static void showLocation(MapsActivity activity, GeoPoint geoPoint) {
        // Ignores a missing point, such as from a document without one, and a map not yet set.
        if (geoPoint == null || activity.googleMap == null) {
            return;
        }
        LatLng latLng = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
        if (activity.marker == null) {
            // The first point creates the marker titled with the number; later points only move
            // it.
            activity.marker = activity.googleMap.addMarker(new MarkerOptions().position(latLng).title(activity.number));
        } else {
            activity.marker.setPosition(latLng);
        }
        activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /** Once the map is there, listens to the followed number's location document. */
    public static final class MapReadyCallback implements OnMapReadyCallback {
        public final MapsActivity activity;

        public MapReadyCallback(MapsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMapReady(GoogleMap map) {
            // Stored before the checks, so showLocation has a map even when no listener is
            // started.
            activity.googleMap = map;
            String number = activity.number;
            // The map may become ready after the activity is destroyed; a listener added then
            // would never be removed, since onDestroy has already run.
            if (number == null || number.isEmpty() || activity.isDestroyed()) {
                return;
            }
            FireStoreRepository repository = activity.repository;
            activity.registration = repository.fireStore.collection("USER_LOCATIONS").document(number)
                    .addSnapshotListener(new app.location.firestore.UserLocationListener<>(repository,
                            new app.ui.listeners.UserLocationListener(activity, number)));
        }
    }
}
