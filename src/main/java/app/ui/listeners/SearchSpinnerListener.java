/*
 * Copies the text of the selected spinner entry into the search activity's countryCode.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ss.phoneLocator.ui.activities.SearchNumberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
        if (p == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else {
            // A negative position, such as AdapterView.INVALID_POSITION (-1), selects nothing and
            // leaves countryCode as it was; onNothingSelected likewise keeps the last code.
            if (pos >= 0) {
                Object item = p.getItemAtPosition(pos);
                // toString gives the string form of whatever object the adapter holds.
                this.activity.countryCode = item.toString();
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> p) {
    }

    public SearchSpinnerListener(SearchNumberActivity activity) {
        this.activity = activity;
    }

    public final SearchNumberActivity activity;
}
