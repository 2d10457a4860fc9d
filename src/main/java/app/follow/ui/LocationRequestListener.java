/*
 * Handles a place type chosen in the NearbyAdapter on the map screen. It first requires fine
 * location permission; if that is absent, it requests it with code 9003 and stops. With
 * permission, an ad-free user gets a Retrofit nearby search around the fragment's stored
 * coordinates, and GeocodeCallback draws the results on the map. Any other user gets a
 * non-cancelable premium dialog with a native ad instead.
 */
package app.follow.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.apptech.phone.number.locator.R;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.binding.ViewIds;
import app.country.model.CountryResponse;
import app.network.PlacesApi;
import app.ui.adapter.NearbyAdapter;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

 public final class LocationRequestListener implements NearbyAdapter.PlaceSelectedListener {
     public final MapFragment fragment;

     @Override
     public final void onPlaceSelected(final String it) {
         // Starts true and is cleared only when the permission check fails; the search is not
         // retried here after the user answers the permission prompt.
         boolean granted = true;
         Context context = fragment.getContext();
         if (context == null) {
             // A detached fragment has no context, so this throws rather than continuing.
             Intrinsics.throwNpe();
             throw null;
         } else {
             // checkSelfPermission returns 0 for a granted permission.
             if (!(androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                 fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 9003);
                 granted = false;
             }

             if (granted) {
                 final MapFragment mapFragment = fragment;
                 // The latitude and longitude are whatever the fragment last stored; they are not
                 // refreshed before the search.
                 double lat = mapFragment.latitude;
                 double lng = mapFragment.longitude;
                 Intrinsics.checkExpressionValueIsNotNull(it, "it");
                 PrefsStore preferencesManager = mapFragment.preferencesManager;
                 if (preferencesManager == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                     throw null;
                 }
                 // The nearby search is only for users without ads; others get the premium dialog
                 if (preferencesManager.sharedPreferences.getBoolean("IS_APP_ADS_FREE", false)) {
                     PlacesApi apiClient = mapFragment.placesApi;
                     if (apiClient != null) {
                         // The location is sent as "lat,lng"; for example, 51.5 and -0.12 give
                         // "51.5,-0.12".
                         String location = lat + "," + lng;
                         // The radius comes from the fragment's searchRadius field, and a null
                         // Call from the API is dropped without a callback.
                         Call<CountryResponse> call = apiClient.searchNearby(it, location, mapFragment.searchRadius);
                         if (call != null) {
                             call.enqueue(new GeocodeCallback(mapFragment));
                         }
                     } else {
                         Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                         throw null;
                     }
                 } else {
                     // Without a context no dialog appears and the selection is dropped.
                     Context dialogContext = mapFragment.getContext();
                     if (dialogContext != null) {
                         Dialog dialog = new Dialog(dialogContext);

                         View view = LayoutInflater.from(mapFragment.getContext()).inflate(R.layout.premium_cutome_dialog_layout, null, false);

                         dialog.setContentView(view);

                         Window window = dialog.getWindow();
                         if (window != null) {
                             window.setBackgroundDrawableResource(android.R.color.transparent);
                         }

                         // The two PremiumDialogClickListener instances below differ only by their
                         // first argument, 0 for the yes button and 1 for the no button; both get
                         // the dialog.
                         Intrinsics.checkExpressionValueIsNotNull(view, "view");
                         ((Button)view.findViewById(ViewIds.yes_btn)).setOnClickListener(new PremiumDialogClickListener(0, mapFragment, dialog));
                         ((Button)view.findViewById(ViewIds.no_btn)).setOnClickListener(new PremiumDialogClickListener(1, mapFragment, dialog));
                         dialog.setCancelable(false);
                         dialog.show();
                         // The ad is loaded into the dialog's notification ad frame after the
                         // dialog is shown; a missing ads manager throws with the dialog already
                         // on screen.
                         AdsManager adsManager = mapFragment.adsManager;
                         if (adsManager != null) {
                             adsManager.loadNativeAds((FrameLayout)view.findViewById(ViewIds.adFrame_notification), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.SMALL_TYPE);
                         } else {
                             Intrinsics.throwUninitializedPropertyAccessException("moPubAdsManager");
                             throw null;
                         }
                     }
                 }
             }

         }
     }

     public LocationRequestListener(MapFragment mapFragment) {
         fragment = mapFragment;
     }
 }
