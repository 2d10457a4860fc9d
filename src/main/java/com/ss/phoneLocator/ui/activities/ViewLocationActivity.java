/*
 * Shows a followed person's shared location, live, from that number's document in USER_LOCATIONS.
 * Each snapshot passes through UserLocationListener to LocationShownCallback and showLocation,
 * which fills in the name, number, battery and time. The reverse geocoding and the History and
 * Track inserts run in AddressTask on a single worker thread, which posts the address back to the
 * UI thread. geoPoint holds the last point shown and feeds the directions button; the full map
 * button passes the number on to MapsActivity. onDestroy removes the listener and shuts the worker
 * down.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.core.AdsManager;
import app.country.model.HistoryItem;
import app.country.model.TrackedItem;
import app.database.dao.HistoryDao;
import app.database.dao.TrackDao;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.UserLocationListener;
import app.ui.databinding.LocationDetailBinding;
import app.ui.listeners.FinishClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * A followed person's shared location: name, number, address, battery and time, kept in the history
 * and the tracking history; opens the full map and directions.
 */
public class ViewLocationActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;
    public FireStoreRepository repository;
    public HistoryDao historyDao;
    public TrackDao trackDao;

    public LocationDetailBinding binding;
    /** The followed number, from "follower_extra_key". */
    public String number;
    /** The location shown last; null until one arrives. */
    public GeoPoint geoPoint;
    /**
     * Set only when a number was given; onDestroy removes it so no more snapshots arrive.
     */
    public ListenerRegistration registration;
    /** Looks up addresses and writes the history off the main thread. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = new LocationDetailBinding(null, getLayoutInflater().inflate(R.layout.activity_view_location, null, false));
        setContentView(binding.getRoot());
        number = getIntent().getStringExtra("follower_extra_key");
        binding.contactNumber.setText(number);
        binding.backButton.setOnClickListener(new FinishClickListener(this));
        binding.fullMapButton.setOnClickListener(new FullMapClickListener(this));
        binding.directionButton.setOnClickListener(new DirectionClickListener(this));
        adsManager.loadNativeAds(binding.topAdFrame, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
        // With no number, no listener is attached, so the fields stay empty and geoPoint stays
        // null.
        if (number != null && !number.isEmpty()) {
            registration = repository.fireStore.collection("USER_LOCATIONS").document(number)
                    .addSnapshotListener(new UserLocationListener<>(repository, new LocationShownCallback(this)));
        }
    }

    @Override
    protected void onDestroy() {
        if (registration != null) {
            registration.remove();
        }
        // shutdown refuses new tasks but lets any queued AddressTask run to its end.
        worker.shutdown();
        super.onDestroy();
    }

    /** Shows the location, then finds its address and keeps it as a History and a Track row. */
    public static void showLocation(ViewLocationActivity activity, UserLocation location) {
        // Stored before the null check, so a document without a point clears the last one and
        // directions then report that there is no location yet.
        activity.geoPoint = location.getGeoPoint();
        // batteryLevel is a boxed value, and null means the level is unknown.
        String battery = location.batteryLevel != null
                ? activity.getString(R.string.battery_level, location.batteryLevel)
                : activity.getString(R.string.battery_unknown);
        // Date reads location.time as epoch milliseconds and formats it in the device's locale and
        // time zone.
        String time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(location.time));
        activity.binding.contactName.setText(location.name);
        // Falls back to the number from the intent when the document has none.
        activity.binding.contactNumber.setText(location.number != null ? location.number : activity.number);
        activity.binding.batteryDetail.setText(battery);
        activity.binding.titleText.setText(activity.getString(R.string.location_updated_at, time));
        // Without a point there is no geocoding and no History or Track row.
        if (activity.geoPoint == null) {
            activity.binding.addressText.setText(R.string.no_location_yet);
            return;
        }
        // After onDestroy, execute would throw RejectedExecutionException, so updates arriving
        // that late skip the lookup.
        if (!activity.worker.isShutdown()) {
            // The formatted time is passed on, so the Track row stores the same text that is on
            // screen.
            activity.worker.execute(new AddressTask(activity, location, time));
        }
    }

    /** The first address line the Geocoder finds for the point, else "lat, lng". */
    public static String addressOf(ViewLocationActivity activity, GeoPoint point) {
        // isPresent is false on devices without a geocoding service, and the coordinate text below
        // is used instead.
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(activity, Locale.getDefault())
                        .getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    return found.get(0).getAddressLine(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.w("ViewLocationActivity", "addressOf: " + e.getMessage());
            }
        }
        // Locale.US keeps a dot as the decimal point: 51.5 and -0.12 give "51.500000, -0.120000".
        return String.format(Locale.US, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
    }

    /** Hands each location of the followed person's document to showLocation. */
    public static final class LocationShownCallback implements FireStoreRepository.LocationCallback {
        public final ViewLocationActivity activity;

        public LocationShownCallback(ViewLocationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationResult(UserLocation result) {
            // Snapshots that arrive after the activity is destroyed are ignored, so a finished
            // screen's views are not touched.
            if (!activity.isDestroyed()) {
                showLocation(activity, result);
            }
        }
    }

    /** Runs on the worker: finds the address, writes the History and Track rows, then shows the address. */
    public static final class AddressTask implements Runnable {
        public final ViewLocationActivity activity;
        public final UserLocation location;
        public final String time;

        public AddressTask(ViewLocationActivity activity, UserLocation location, String time) {
            this.activity = activity;
            this.location = location;
            this.time = time;
        }

        @Override
        public void run() {
            // showLocation submits this task only after location.getGeoPoint() returned a point.
            String address = addressOf(activity, location.getGeoPoint());
            String shownNumber = location.number != null ? location.number : activity.number;
            // Each update that gets this far inserts one History row and one Track row, both with
            // the same address, name, number and battery.
            activity.historyDao.insertAndReturnId(new HistoryItem(address, location.name, shownNumber, location.batteryLevel));
            activity.trackDao.insertAndReturnId(new TrackedItem(address, location.name, shownNumber, location.batteryLevel, time));
            // Views may only change on the UI thread, so the address is posted back there.
            activity.runOnUiThread(() -> activity.binding.addressText.setText(address));
        }
    }

    /** Opens the live map of the followed number. */
    public static final class FullMapClickListener implements View.OnClickListener {
        public final ViewLocationActivity activity;

        public FullMapClickListener(ViewLocationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, MapsActivity.class);
            // The number is passed on under the same key this screen received it under.
            intent.putExtra("follower_extra_key", activity.number);
            activity.startActivity(intent);
        }
    }

    /** Starts navigation to the point shown, with a plain map app when no navigation app is there. */
    public static final class DirectionClickListener implements View.OnClickListener {
        public final ViewLocationActivity activity;

        public DirectionClickListener(ViewLocationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            GeoPoint point = activity.geoPoint;
            if (point == null) {
                Toast.makeText(activity, R.string.no_location_yet, Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses Double's own text form, so 40.7 and -74.0 give "40.7,-74.0".
            String latLng = point.getLatitude() + "," + point.getLongitude();
            // google.navigation: asks for turn-by-turn navigation; resolveActivity tells whether
            // any app accepts it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latLng));
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                // geo:lat,lng?q=lat,lng centres a map app on the point and marks it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng));
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.no_directions_app, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
