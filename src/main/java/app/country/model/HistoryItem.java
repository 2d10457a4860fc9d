package app.country.model;

/**
 * One viewed location of a followed person: a row of the History table.
 */
public class HistoryItem {

    /**
     * Every field is fixed at construction and may be null; nothing is checked or parsed.
     */
    private final String address;
    private final String name;
    private final String number;
    /**
     * The battery level is kept as the stored text, not as a number.
     */
    private final String batteryLevel;

    /** The arguments follow the column order of the History table. */
    public HistoryItem(String address, String name, String number, String batteryLevel) {
        this.address = address;
        this.name = name;
        this.number = number;
        this.batteryLevel = batteryLevel;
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
}
