// Stand-in for com.google.android.gms.location.LocationResult (the fused location provider needs the Google Play services app).
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/** One delivery of locations, oldest first. */
public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? Collections.emptyList() : Collections.unmodifiableList(locations));
    }

    /** The newest location, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
