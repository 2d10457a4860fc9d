/*
 * Shows a map, a three-column grid of nearby place kinds and a banner ad, and keeps the user's
 * last known location to centre the map. On view creation it starts the async map load, then reads
 * the location or requests fine location permission with code 9003. The map's arrival, the
 * permission result and the return from settings (9002) can come in any order. So onMapReady,
 * onRequestPermissionsResult and readLocation each check permission and what is already present
 * before acting. Grid picks go to a LocationRequestListener that wraps this fragment.
 */
package app.follow.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.network.PlacesApi;
import app.ui.adapter.NearbyAdapter;

import dagger.android.support.DaggerFragment;

/**
 * Nearby places: a map around the user's location and six place kinds; picking one searches the
 * Places API (ads-free users) or offers the ads-free purchase.
 */
public final class MapFragment extends DaggerFragment implements OnMapReadyCallback {
    public static final String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    public final String TAG = "MapFragment";
    public PlacesApi placesApi;
    public AdsManager adsManager;
    public PrefsStore preferencesManager;
    /** Null until the map fragment hands the map over. */
    public GoogleMap googleMap;
    /** The user's last known location; zero until a fix is read. */
    public double latitude;
    public double longitude;
    /** The Places search radius in metres. */
    public int searchRadius = 5000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.nearby_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        NearbyAdapter adapter = new NearbyAdapter();
        adapter.listener = new LocationRequestListener(this);
        recyclerView.setAdapter(adapter);

        // The map sits in a child fragment; if it is not found, googleMap stays null and a
        // location fix is only stored.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // The ad frame view must be a FrameLayout, or the cast throws.
        adsManager.loadNativeAds((FrameLayout) view.findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);

        // Without permission, the location is read later from onRequestPermissionsResult, once the
        // user grants it.
        if (hasLocationPermission()) {
            readLocation();
        } else {
            // The code 9003 marks this request; onRequestPermissionsResult ignores any other code.
            requestPermissions(new String[]{FINE_LOCATION}, 9003);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The my-location layer needs the permission, so it is turned on here only if already
        // granted; otherwise the grant turns it on.
        if (hasLocationPermission()) {
            map.setMyLocationEnabled(true);
        }
        // A fix read before the map arrived is applied at once; if none has been read yet,
        // showLocation moves the camera later.
        if (latitude != 0 || longitude != 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14f));
        }
    }

    public boolean hasLocationPermission() {
        Context context = getContext();
        // 0 is PackageManager.PERMISSION_GRANTED; a detached fragment has no context and counts as
        // not permitted.
        return context != null && ContextCompat.checkSelfPermission(context, FINE_LOCATION) == 0;
    }

    /**
     * Reads the last known location into latitude/longitude; when location is off, offers the
     * system location settings instead (result code 9002).
     */
    public void readLocation() {
        Context context = getContext();
        // Checked again because this is also reached after a permission grant and after returning
        // from settings.
        if (context == null || !hasLocationPermission()) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If the system gives no LocationManager, the location check is skipped and the read goes
        // ahead.
        if (locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.nearby_location_off_title)
                    .setMessage(R.string.nearby_location_off_message)
                    .setPositiveButton(R.string.nearby_open_settings, new LocationSettingsClickListener(this))
                    .setNegativeButton(R.string.nearby_cancel, null)
                    .show();
            // Nothing is read while location is off.
            return;
        }
        // The read completes later; only success is handled, so if it fails, the stored latitude
        // and longitude stay as they were.
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(this::showLocation);
    }

    /** Keeps the location (none yet: nothing changes) and centres the map on it. */
    public void showLocation(Location location) {
        // The last known location can be null, for example when there has been no fix yet.
        if (location == null) {
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (googleMap != null) {
            // By now the map may be on screen, so the camera animates to the fix; onMapReady moves
            // it without animation instead.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14f));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to their own handlers.
        if (requestCode != 9003) {
            return;
        }
        // An interrupted request gives an empty result array, which counts as not granted here.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (googleMap != null) {
                // The map may have loaded while the permission dialog was open, so its location
                // layer is turned on now.
                googleMap.setMyLocationEnabled(true);
            }
            readLocation();
        } else if (getContext() != null && !shouldShowRequestPermissionRationale(FINE_LOCATION)) {
            // Denied for good: only the app's settings page can grant it now.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.nearby_location_permission_title)
                    .setMessage(R.string.nearby_location_permission_message)
                    .setPositiveButton(R.string.nearby_open_settings, new AppSettingsClickListener(this))
                    .setNegativeButton(R.string.nearby_cancel, null)
                    .show();
        }
    }

    /** Back from the location or app settings (9002): reads the location again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 9002 triggers a new read; readLocation checks permission and location state again,
        // so if location is still off the dialog appears again.
        if (requestCode == 9002) {
            readLocation();
        }
    }
}
