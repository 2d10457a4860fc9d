/*
 * Retrofit call for a nearby place search; type, location and radius join the query already fixed
 * in the path.
 */
package app.network;

import app.country.model.CountryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesApi {
        @GET("api/place/nearbysearch/json?sensor=true&key=YOUR_API_KEY")
        Call<CountryResponse> searchNearby(@Query("type") String type, @Query("location") String location,
                        @Query("radius") int radius);
}
