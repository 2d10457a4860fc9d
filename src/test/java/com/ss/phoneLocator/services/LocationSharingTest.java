/*
 * Runs LocationService under Robolectric and checks where a simulated GPS fix ends up in
 * Firestore. setUp clears local Firestore data and writes the registered number and user name into
 * app_prefs. It also posts a sticky battery broadcast and resets the static isRunning flag. start
 * creates the service and sends its first start command, feed pushes a fix through the shadow
 * LocationManager, and myLocationDoc reads USER_LOCATIONS/ME back. The tests cover a granted
 * permission, the stop action and a missing permission.
 */
package com.ss.phoneLocator.services;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: LocationService shares my live location in USER_LOCATIONS/{my number} until it is stopped. */
@RunWith(RobolectricTestRunner.class)
public class LocationSharingTest {
    private static final String ME = "+15550001";
    private Application app;

    @Before
    public void setUp() {
        FirebaseFirestore.getInstance().clearPersistence();
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the number and name are in place before the service is
        // created.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                .putString("REGISTERED_MOBILE_NUMBER", ME).putString("CURRENT_USER_NAME", "Ann").commit();
        // Level 42 on a scale of 100 is what the saved batteryLevel of 42% is checked against.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // isRunning is static, so a value left by an earlier test would otherwise carry into this
        // one.
        LocationService.isRunning = false;
    }

    private ServiceController<LocationService> start() {
        // startCommand(0, 1) passes no flags and start id 1. The stop test later sends a second
        // command with id 2.
        return Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);
    }

    private void feed(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling delivers the fix to registered listeners and runs any Firestore callbacks posted
        // to the main looper.
        ShadowLooper.idleMainLooper();
    }

    private DocumentSnapshot myLocationDoc() {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("USER_LOCATIONS").document(ME).get();
        // The read completes only once the looper is idled, so getResult is called after it.
        ShadowLooper.idleMainLooper();
        return task.getResult();
    }

    @Test
    public void aLocationWhileSharingEndsInMyLocationDocument() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> controller = start();
        assertTrue(LocationService.isRunning);
        // A recorded foreground notification shows the service went to the foreground on start.
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        feed(48.8584, 2.2945);

        UserLocation saved = myLocationDoc().toObject(UserLocation.class);
        assertEquals(48.8584, saved.getGeoPoint().getLatitude(), 1e-9);
        assertEquals(2.2945, saved.getGeoPoint().getLongitude(), 1e-9);
        assertEquals(ME, saved.number);
        assertEquals("Ann", saved.name);
        assertEquals("42%", saved.batteryLevel);
    }

    @Test
    public void theStopActionStopsSharing() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> controller = start();

        // withIntent replaces the controller's intent, so this second start command carries the
        // stop action.
        controller.withIntent(new Intent(app, LocationService.class).setAction("STOPFOREGROUND_ACTION")).startCommand(0, 2);
        // A fix fed after stopping must write nothing, which the missing document below confirms.
        feed(1.0, 2.0);

        assertFalse(LocationService.isRunning);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(myLocationDoc().exists());
    }

    @Test
    public void withoutTheLocationPermissionNothingIsShared() {
        // No permission is granted in this test, so ACCESS_FINE_LOCATION stays denied when the
        // service starts.
        ServiceController<LocationService> controller = start();
        feed(1.0, 2.0);

        assertFalse(LocationService.isRunning);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(myLocationDoc().exists());
    }
}
