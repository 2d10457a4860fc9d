// Stand-in for com.google.android.gms.location.LocationRequest (the fused location provider needs the Google Play services app).
package com.google.android.gms.location;

/** How often locations are wanted; the setters return this. The interval defaults to an hour, as the real one. */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        this.interval = millis;
        return this;
    }

    /** LocationManager takes a single interval, so this one is not kept. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    /** Updates always come from LocationManager's GPS provider, so the priority is not kept. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
