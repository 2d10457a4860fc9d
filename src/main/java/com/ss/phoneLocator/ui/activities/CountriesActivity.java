/*
 * Builds the country list once in onCreate and hands it to the adapter with a
 * CountrySelectionHandler. A second handler instance is set for a typed number, and
 * CountrySearchWatcher listens to the search box. loadCountries turns each map entry into a name
 * and a "+" code.
 */
package com.ss.phoneLocator.ui.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.core.AdsManager;
import app.countries.model.CountryItem;
import app.phone.locator.data.CountryCodeData;
import app.ui.adapter.CountriesAdapter;
import app.ui.listeners.CountrySearchWatcher;
import app.ui.listeners.CountrySelectionHandler;

import dagger.android.DispatchingAndroidInjector;

/**
 * Searchable list of countries with their dialling codes; the chosen (or typed) code goes back to
 * the caller as "data".
 */
public final class CountriesActivity extends AppCompatActivity {
    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;
    public CountriesAdapter countriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        // Two separate handler instances: one for a picked row, one as onNumberEntered for a code
        // the user types.
        countriesAdapter = new CountriesAdapter(loadCountries(), new CountrySelectionHandler(this));
        countriesAdapter.onNumberEntered = new CountrySelectionHandler(this);
        RecyclerView list = findViewById(R.id.countries_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(countriesAdapter);
        ((EditText) findViewById(R.id.country_search)).addTextChangedListener(new CountrySearchWatcher(this));
        adsManager.loadNativeAds((FrameLayout) findViewById(R.id.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }

    /** One entry per dialling code, named after its country in the user's language, sorted by name. */
    public static List<CountryItem> loadCountries() {
        List<CountryItem> countries = new ArrayList<>();
        for (Map.Entry<String, String> entry : CountryCodeData.getInstance().alpha2Codes.entrySet()) {
            CountryItem country = new CountryItem();
            // The name comes from the region code in the default locale: key "44" with value "GB"
            // gives "+44" named "United Kingdom" on an English device.
            country.name = new Locale("", entry.getValue()).getDisplayCountry();
            country.dialCode = "+" + entry.getKey();
            countries.add(country);
        }
        // Sorting ignores case, and List.sort is stable, so names equal but for case keep their
        // map order.
        countries.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return countries;
    }
}
