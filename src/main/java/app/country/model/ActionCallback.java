package app.country.model;

/**
 * Subclasses supply the work run by execute.
 */
public abstract class ActionCallback {

    public abstract void execute();
}
