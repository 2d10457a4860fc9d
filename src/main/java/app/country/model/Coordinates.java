package app.country.model;

/**
 * Either value may be null since both return boxed Double.
 */
public abstract class Coordinates {
    public abstract Double getLatitude();

    public abstract Double getLongitude();
}
