package app.network;

import app.country.model.CountryResponse;

import y.b;
import y.k0.d;
import y.k0.p_2;

public interface PlacesApi {
        /**
         * The type, location and radius parameters are added to the query string already fixed in
         * this path.
         */
        @d("api/place/nearbysearch/json?sensor=true&key=YOUR_API_KEY")
        b<CountryResponse> searchNearby(@p_2("type") String type, @p_2("location") String location,
                        @p_2("radius") int radius);
}
