package app.country.model;

/**
 * One step of the user manual: its number, what to do, and a picture.
 */
public class ManualItem {

    public String number;
    public String details;
    /**
     * imageRes is a drawable resource id; number is text and never parsed.
     */
    public int imageRes;

    public ManualItem(String number, String details, int imageRes) {
        this.number = number;
        this.details = details;
        this.imageRes = imageRes;
    }
}
