package app.country.model;

/**
 * The geometry of a Places result: its location.
 */
public class ActionCallback {

    public Coordinates location;

    public Coordinates getLocation() {
        return location;
    }
}
