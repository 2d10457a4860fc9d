package app.country.model;

/**
 * One point of a followed person's tracking history, with the time it was taken: a row of the Track table.
 */
public class TrackedItem {

    /**
     * Every field is set once at construction and may be null; nothing is validated.
     */
    private final String address;
    private final String name;
    private final String number;
    private final String batteryLevel;
    /**
     * The time is kept as the stored text, not parsed, so its format is whatever the Track table
     * holds.
     */
    private final String timeDate;

    /** The arguments follow the column order of the Track table. */
    public TrackedItem(String address, String name, String number, String batteryLevel, String timeDate) {
        this.address = address;
        this.name = name;
        this.number = number;
        this.batteryLevel = batteryLevel;
        this.timeDate = timeDate;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getTimeDate() {
        return timeDate;
    }
}
