/*
 * Holds a latitude and longitude as nullable Double values exposed through getters.
 */
package app.country.model;

public class Coordinates {
    public Double lat;

    public Double lng;

    public Double getLatitude() {
        return lat;
    }

    public Double getLongitude() {
        return lng;
    }
}
