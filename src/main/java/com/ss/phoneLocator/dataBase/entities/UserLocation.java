/*
 * Holds one shared position with who sent it (number and name), the battery text such as "47%" or
 * null, and the save time in epoch milliseconds; the empty constructor is what Firestore needs to
 * read a document back into this class.
 */
package com.ss.phoneLocator.dataBase.entities;

import com.google.firebase.firestore.GeoPoint;

/**
 * A user's last shared location, as stored in USER_LOCATIONS/{number}.
 */
public class UserLocation {

    public String number;
    public String name;
    public GeoPoint geoPoint;
    public String batteryLevel;
    public long time;

    public UserLocation() {
    }

    public UserLocation(String number, String name, GeoPoint geoPoint, String batteryLevel, long time) {
        this.number = number;
        this.name = name;
        this.geoPoint = geoPoint;
        this.batteryLevel = batteryLevel;
        this.time = time;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }
}
