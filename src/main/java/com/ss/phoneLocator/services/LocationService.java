/*
 * onStartCommand either tears everything down for the stop action, or shows the ongoing
 * notification, checks the fine location permission and registers one fused location request.
 * Fixes are delivered to LocationResultCallback. saveUserLocation writes a point, with name,
 * battery text and time, over my location document. Both stopSharing and onDestroy go through
 * removeUpdates, which nulls the callback so a second call does nothing. Both also clear the
 * static isRunning flag.
 */
package com.ss.phoneLocator.services;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.firestore.GeoPoint;
import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

import app.ads.core.PrefsStore;
import app.location.LocationResultCallback;
import app.location.LocationSaveListener;
import app.location.firestore.FireStoreRepository;

/**
 * Shares my live location: runs in the foreground, takes location updates and writes each one to
 * USER_LOCATIONS/{my number}; the "STOPFOREGROUND_ACTION" intent stops it.
 */
public class LocationService extends Service {

    public static final String STOP_ACTION = "STOPFOREGROUND_ACTION";
    private static final String CHANNEL_ID = "location_sharing";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Updates are asked for every 10 s, and the fastest interval is half that, 5 s, so fixes
     * requested by others arrive at most twice as often.
     */
    private static final long UPDATE_INTERVAL_MS = 10000L;

    /** Whether sharing is on; the share toggle reads it. */
    public static boolean isRunning;

    public PrefsStore preferences;
    public FireStoreRepository repository;
    public FusedLocationProviderClient locationClient;
    /**
     * Non-null exactly while updates are registered; onStartCommand uses it to avoid a second
     * registration.
     */
    public LocationResultCallback locationCallback;

    @Override
    public void onCreate() {
        ((BaseApplication) getApplication()).injector.inject(this);
        // The injection just above fills repository and preferences before anything else in the
        // service can use them.
        super.onCreate();
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Checked first so a stop request never posts the notification; a null intent, as a sticky
        // restart delivers, falls through and resumes sharing.
        if (intent != null && STOP_ACTION.equals(intent.getAction())) {
            stopSharing();
            return START_NOT_STICKY;
        }
        // Foreground comes before the permission check because a service started with
        // startForegroundService must call startForeground in time, even when it stops right
        // after.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without the location permission there is nothing to share.
            Log.w("LocationService", "onStartCommand: no location permission, not sharing.");
            stopSharing();
            return START_NOT_STICKY;
        }
        isRunning = true;
        // A repeated start command finds the callback set and keeps the one existing request
        // instead of adding another.
        if (locationCallback == null) {
            locationCallback = new LocationResultCallback(this);
            LocationRequest request = LocationRequest.create()
                    .setInterval(UPDATE_INTERVAL_MS)
                    .setFastestInterval(UPDATE_INTERVAL_MS / 2)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        }
        // START_STICKY lets the system recreate the service after it is killed; it then gets a
        // null intent and starts sharing again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // After stopSharing the callback is already null here, so updates are removed only once.
        removeUpdates();
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Writes my location, name and battery level to my location document. */
    public static void saveUserLocation(LocationService service, GeoPoint geoPoint) {
        FireStoreRepository repository = service.repository;
        // Read on every save, so a number registered after sharing began is used from the next fix
        // on.
        String number = repository.getRegisteredNumber();
        if (number == null || number.isEmpty()) {
            // An unregistered user has no location document.
            Log.w("LocationService", "saveUserLocation: no registered number, location not saved.");
            return;
        }
        // Name and battery are read at write time, and time is the wall clock at the write, not
        // the time of the fix.
        UserLocation userLocation = new UserLocation(number, repository.getCurrentUserName(), geoPoint,
                batteryLevel(service), System.currentTimeMillis());
        // The document id is my number and set replaces the whole document, so only the latest
        // location is kept.
        repository.fireStore.collection("USER_LOCATIONS").document(number).set(userLocation)
                .addOnCompleteListener(new LocationSaveListener(service, geoPoint));
    }

    /** The battery charge as "NN%", from the sticky battery broadcast; null when it is not known. */
    public static String batteryLevel(LocationService service) {
        // A null receiver registers nothing; the call just returns the last sticky battery
        // broadcast, or null if there is none.
        Intent battery = service.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // -1 marks a missing extra, and a zero scale would divide by zero. Example: level 7 of
        // scale 15 gives 7 × 100 / 15 = 46.67, rounded to "47%".
        if (level < 0 || scale <= 0) {
            return null;
        }
        return Math.round(level * 100f / scale) + "%";
    }

    /**
     * Updates are removed before stopSelf so no further fix is written, and the flag is cleared
     * here because onDestroy only runs later.
     */
    private void stopSharing() {
        removeUpdates();
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
        isRunning = false;
    }

    private void removeUpdates() {
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    private android.app.Notification buildNotification() {
        // Channels exist only from Android O; creating one again with the same id is allowed, so
        // this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.location_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Low importance keeps the notification silent, and ongoing keeps the user from swiping it
        // away while sharing.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.location_icon)
                .setContentTitle(getString(R.string.location_notification_title))
                .setContentText(getString(R.string.location_notification_text))
                .setOngoing(true)
                .build();
    }
}
