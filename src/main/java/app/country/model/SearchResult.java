/*
 * Holds one search result's geometry, whose location yields latitude and longitude; a new instance
 * starts with null geometry.
 */
package app.country.model;

import java.util.ArrayList;

public class SearchResult {

    public ActionCallback geometry;

    /**
     * Both lists are created and discarded.
     */
    public SearchResult() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public ActionCallback getGeometry() {
        return geometry;
    }
}
