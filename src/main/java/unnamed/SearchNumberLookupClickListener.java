/*
 * Validates the typed phone number, finds the country for the selected calling code, and shows
 * that country on the map and in the result panel; id 1 only goes back. The activity's binding,
 * countryCode, countryDao, mMap and markerIcon must be ready before the click. The click always
 * writes the raw input to number, but it sets fullNumber only when the input is valid, and the
 * action listener reads fullNumber later.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ss.phoneLocator.ui.activities.SearchNumberActivity;

import app.phone.locator.data.CountryCodeData;
import app.country.model.Country;

public final class SearchNumberLookupClickListener implements View.OnClickListener {
    // 0 looks up the entered number, 1 goes back
    public final int actionId;
    public final Object target;

    public SearchNumberLookupClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId == 1) {
                ((SearchNumberActivity) this.target).onBackPressed();
                return;
            }
            throw null;
        }
        SearchNumberActivity searchNumberActivity = (SearchNumberActivity) this.target;
        EditText editText = searchNumberActivity.binding.numberEditText;
        searchNumberActivity.number = editText.getText().toString();
        // Both flags reduce to one rule: the length must be greater than 3. Input "123" shows the
        // toast and leaves the map and views untouched, while "1234" passes.
        boolean isLongEnough = true;
        boolean isNotEmpty = searchNumberActivity.number.length() > 0;
        if (!isNotEmpty || searchNumberActivity.number.length() <= 3) {
            isLongEnough = false;
        }
        if (!isNotEmpty || !isLongEnough) {
            Toast.makeText(searchNumberActivity, "Number is not correct.Please enter a valid number", Toast.LENGTH_LONG).show();
            return;
        }
        // Plain concatenation, so a code of "44" and an input of "1234" give "441234", which is
        // displayed as "+441234".
        searchNumberActivity.fullNumber = searchNumberActivity.countryCode + searchNumberActivity.number;
        CountryCodeData countryCodeData = CountryCodeData.getInstance();
        // The calling code is mapped to an alpha-2 code through CountryCodeData, and that code is
        // looked up in the country table. A null country produces only the toast below, and the
        // map and views stay as they were.
        Country country = searchNumberActivity.countryDao.findByAlpha2Code(countryCodeData.alpha2Codes.get(searchNumberActivity.countryCode));
        if (country != null) {
            // Clearing first leaves only this lookup's marker and circle on the map.
            searchNumberActivity.mMap.clear();
            // latlng holds latitude at index 0 and longitude at index 1, and the marker goes on
            // the point stored for the country.
            double latitude = country.latlng.get(0).doubleValue();
            double longitude = country.latlng.get(1).doubleValue();
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(searchNumberActivity.markerIcon);
            searchNumberActivity.mMap.addMarker(markerOptions);
            // The camera jumps straight to the point at zoom level 6, with no animation.
            searchNumberActivity.mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 6.0f));
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(latLng);
            // The Maps API measures the circle radius in meters.
            circleOptions.radius(14.0d);
            circleOptions.fillColor(androidx.core.content.ContextCompat.getColor(searchNumberActivity, R.color.fill_color));
            try {
                // Lets the compiler accept the RemoteException catch below
                if (false) {
                    throw (RemoteException) null;
                }
                searchNumberActivity.mMap.addCircle(circleOptions);
            } catch (RemoteException remoteException) {
                // A RemoteException from the map is rethrown as an unchecked exception, so onClick
                // does not need to declare it.
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
            }
            LinearLayout linearLayout = searchNumberActivity.binding.expandedView;
            // The expanded result replaces both the collapsed view and the spinner.
            linearLayout.setVisibility(View.VISIBLE);
            searchNumberActivity.binding.collapsedView.setVisibility(View.GONE);
            searchNumberActivity.binding.spinnerView.setVisibility(View.GONE);
            // The number is shown with a plus sign, next to the country name.
            searchNumberActivity.binding.numberDetailsView.numberTv.setText("+" + searchNumberActivity.fullNumber);
            searchNumberActivity.binding.numberDetailsView.locationTv.setText(country.name);
            searchNumberActivity.binding.titleBarTitle.setText("Location");
        } else {
            Toast.makeText(searchNumberActivity, "Location of this number not found.", Toast.LENGTH_LONG).show();
        }
    }
}
