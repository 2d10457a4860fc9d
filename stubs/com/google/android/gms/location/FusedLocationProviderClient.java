// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (the fused location provider needs the Google Play
// services app): hands on to android.location.LocationManager's GPS provider. Callers check the location permission first;
// a SecurityException is let through.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Location updates and the last known location, taken from LocationManager. */
public class FusedLocationProviderClient {

    /** The LocationManager listener behind each callback, shared by all clients of the process. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.locationManager = (LocationManager) (app != null ? app : context).getSystemService(Context.LOCATION_SERVICE);
    }

    /** Sends each GPS location, at the request's interval, to the callback on the looper (the calling thread's when null). */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each result holds a single location, whereas the real client can batch several locations
        // into one LocationResult.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        synchronized (LISTENERS) {
            LocationListener old = LISTENERS.remove(callback);
            if (old != null) {
                locationManager.removeUpdates(old);
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.myLooper());
            LISTENERS.put(callback, listener);
        }
        return done(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (LISTENERS) {
            LocationListener listener = LISTENERS.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
        }
        return done(null);
    }

    /** The last known GPS location, else the network one; a null result when there is none. */
    public Task<Location> getLastLocation() {
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return done(location);
    }

    /** A Task completed later on the main thread. */
    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }
}
