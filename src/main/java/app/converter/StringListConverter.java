/*
 * Joins a string list into one comma-separated string and splits such a string back into a list.
 */
package app.converter;

import java.util.ArrayList;
import java.util.List;

public class StringListConverter {
    public StringListConverter() {
    }

    public List<String> parseCsv(String value) {
        ArrayList<String> ret = new ArrayList<>();
        // Example: ",a,b" splits into "", "a", "b", giving [a, b]; an empty string gives an empty
        // list.
        for (String part : value.split(",")) {
            if (!part.isEmpty()) {
                ret.add(part);
            }
        }
        return ret;
    }

    // Every value gets a leading comma; parseCsv skips the resulting empty entry.
    public String toCsv(List<String> values) {
        String csv = "";
        for (String value : values) {
            csv = csv + "," + value;
        }
        return csv;
    }
}
