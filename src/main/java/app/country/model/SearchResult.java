package app.country.model;

import java.util.ArrayList;

public class SearchResult {

    /**
     * Both lists are created and discarded; the object holds no state.
     */
    public SearchResult() {
        new ArrayList<>();
        new ArrayList<>();
    }

}
