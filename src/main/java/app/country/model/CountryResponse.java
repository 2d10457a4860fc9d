/*
 * Wraps Gson's "results" array of SearchResult entries, which starts as an empty list rather than
 * null.
 */
package app.country.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CountryResponse {

    @SerializedName("results")
    public List<SearchResult> results = new ArrayList<>();

    public CountryResponse() {
        new ArrayList<>();
    }

}
