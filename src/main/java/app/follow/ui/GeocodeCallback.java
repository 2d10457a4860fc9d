/*
 * Retrofit callback for a nearby-places search started from LocationRequestListener. A successful
 * body replaces the markers on the MapFragment's Google map with one marker per result, placed at
 * that result's latitude and longitude. A failure only writes the error message to the debug log
 * under the fragment's TAG. Null calls, throwables or responses make the Kotlin null checks throw.
 */
package app.follow.ui;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.country.model.ActionCallback;
import app.country.model.Coordinates;
import app.country.model.CountryResponse;
import app.country.model.SearchResult;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeocodeCallback implements Callback<CountryResponse> {
   public final MapFragment fragment;

   @Override
   public void onFailure(Call<CountryResponse> call, Throwable t) {
      if (call == null) {
         Intrinsics.checkParameterIsNotNull(null, "call");
         throw null;
      } else if (t == null) {
         Intrinsics.checkParameterIsNotNull(null, "t");
         throw null;
      } else {
         MapFragment owner = this.fragment;
         // A throwable with no localized message makes the following check throw instead of
         // logging.
         String message = t.getLocalizedMessage();
         Intrinsics.checkExpressionValueIsNotNull(message, "t.localizedMessage");
         String tag = this.fragment.TAG;
         if (owner != null) {
            if (tag != null) {
               Log.d(tag, message);
            } else {
               Intrinsics.checkParameterIsNotNull(null, "tag");
               throw null;
            }
         } else {
            Intrinsics.checkParameterIsNotNull(null, "$this$logd");
            throw null;
         }
      }
   }

   @Override
   public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
      if (call == null) {
         Intrinsics.checkParameterIsNotNull(null, "call");
         throw null;
      } else if (response == null) {
         Intrinsics.checkParameterIsNotNull(null, "response");
         throw null;
      } else {
         // A response with no body, such as an HTTP error, or a body with no results list leaves
         // the map untouched.
         CountryResponse responseData = response.body();
         List<SearchResult> results = responseData != null ? responseData.results : null;
         if (results != null) {
            // Old markers are cleared before the new results are placed
            GoogleMap googleMap = fragment.googleMap;
            if (googleMap != null) {
               googleMap.clear();
            }

            // Null entries are skipped. Every other result needs a non-null geometry, location,
            // latitude and longitude; otherwise the checks throw partway through, keeping the
            // markers added so far.
            for (SearchResult result : results) {
               if (result != null) {
                  MapFragment mapFragment = this.fragment;
                  // If the map is not ready, the results are still walked but no markers are
                  // added.
                  if (mapFragment.googleMap != null) {
                     ActionCallback geometry = result.getGeometry();
                     Intrinsics.checkExpressionValueIsNotNull(geometry, "result.geometry");
                     Coordinates location = geometry.getLocation();
                     Intrinsics.checkExpressionValueIsNotNull(location, "result.geometry.location");
                     Double latitude = location.getLatitude();
                     Intrinsics.checkExpressionValueIsNotNull(latitude, "result.geometry.location.lat");
                     double l = latitude;
                     ActionCallback geometry_1 = result.getGeometry();
                     Intrinsics.checkExpressionValueIsNotNull(geometry_1, "result.geometry");
                     Coordinates location_1 = geometry_1.getLocation();
                     Intrinsics.checkExpressionValueIsNotNull(location_1, "result.geometry.location");
                     Double longitude = location_1.getLongitude();
                     Intrinsics.checkExpressionValueIsNotNull(longitude, "result.geometry.location.lng");
                     double l_1 = longitude;
                     // For example, lat 40.7 and lng -74.0 become LatLng(40.7, -74.0); the Double
                     // values are unboxed on the way.
                     LatLng latLng = new LatLng(l, l_1);
                     GoogleMap map = mapFragment.googleMap;
                     if (map != null) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        // The marker carries no title, only a position.
                        options.title(null);
                        map.addMarker(options);
                     }
                  }
               }
            }
         }

      }
   }

   public GeocodeCallback(MapFragment mapFragment) {
      this.fragment = mapFragment;
   }
}
