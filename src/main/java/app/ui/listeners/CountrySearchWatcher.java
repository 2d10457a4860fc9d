/*
 * Forwards every edit in the country search box to the adapter's filter, so the list narrows as
 * the user types.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.adapter.CountriesAdapter;

import com.ss.phoneLocator.ui.activities.CountriesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySearchWatcher implements TextWatcher {
    public CountrySearchWatcher(CountriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CountriesAdapter adapter = this.activity.countriesAdapter;
        // countriesAdapter must be assigned before any typing; if it is still null, the Kotlin
        // helper throws and throw null is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countriesAdapter");
            throw null;
        }

        adapter.filter.filter(s);
    }

    public final CountriesActivity activity;
}
