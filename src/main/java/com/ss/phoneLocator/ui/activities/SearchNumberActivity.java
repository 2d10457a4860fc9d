/*
 * Turns a picked dialling code and a typed number into a lookup, and offers actions on the result.
 * The spinner is filled from CountryCodeData.getInstance().dialCodes. Clicks are handled by two
 * listener classes built with the activity and an index. The state they can reach is in the public
 * fields countryCode, number and fullNumber, and getBinding exposes the views. The map arrives
 * later in onMapReady. handleClick adds a follow for fullNumber through the repository and hands
 * the outcome to SearchNumberNavigator.
 */
package com.ss.phoneLocator.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apptech.phone.number.locator.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ss.phoneLocator.BaseApplication;

import app.ads.core.AdsManager;
import app.database.dao.CountryDao;
import app.location.firestore.FireStoreRepository;
import app.phone.locator.data.CountryCodeData;
import app.ui.adapter.CountryCodeAdapter;
import app.ui.databinding.ActivityEditBinding;
import app.ui.databinding.AvatarBinding;
import app.ui.databinding.LinksBinding;
import app.ui.listeners.SearchNumberNavigator;
import app.ui.listeners.SearchSpinnerListener;
import unnamed.SearchNumberActionClickListener;
import unnamed.SearchNumberLookupClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * Finds where a number is from: a dialling code and a number give the country, shown on the map
 * with the number's details and what can be done with it.
 */
public class SearchNumberActivity extends AppCompatActivity implements OnMapReadyCallback {

    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;
    public CountryDao countryDao;
    public FireStoreRepository repository;
    public ActivityEditBinding binding;
    /** The dialling code picked in the spinner, digits only. */
    public String countryCode;
    /** The number typed, and the dialling code joined to it by the last search. */
    public String number;
    public String fullNumber;
    /**
     * Null until onMapReady runs, so any code that draws on the map must check it first.
     */
    public GoogleMap mMap;
    /**
     * Default marker icon, created in onCreate.
     */
    public BitmapDescriptor markerIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_search_number, null, false);
        binding = new ActivityEditBinding((ConstraintLayout) root, (FrameLayout) root.findViewById(R.id.adFrame),
                (ImageView) root.findViewById(R.id.expand_icon), (ImageButton) root.findViewById(R.id.back_button),
                (ConstraintLayout) root.findViewById(R.id.collapsed_view),
                new LinksBinding((LinearLayout) root.findViewById(R.id.dial_row), (LinearLayout) root.findViewById(R.id.message_row),
                        (LinearLayout) root.findViewById(R.id.add_contact_row), (LinearLayout) root.findViewById(R.id.track_row)),
                (Spinner) root.findViewById(R.id.country_code_spinner), (ConstraintLayout) root.findViewById(R.id.custom_toolbar),
                (ImageButton) root.findViewById(R.id.collapse_button), (LinearLayout) root.findViewById(R.id.expanded_view),
                (Button) root.findViewById(R.id.search_button),
                new AvatarBinding((TextView) root.findViewById(R.id.number_tv), (TextView) root.findViewById(R.id.location_tv)),
                (EditText) root.findViewById(R.id.number_edit_text), (ImageView) root.findViewById(R.id.track_icon),
                (LinearLayout) root.findViewById(R.id.spinner_view), (TextView) root.findViewById(R.id.title_bar_title));
        // The content view is the root inflated above, so the views bound from it are the ones on
        // screen.
        setContentView(binding.rootView);
        markerIcon = BitmapDescriptorFactory.defaultMarker();

        binding.countrySpinner.setAdapter(new CountryCodeAdapter(this, CountryCodeData.getInstance().dialCodes));
        binding.countrySpinner.setOnItemSelectedListener(new SearchSpinnerListener(this));
        // Seeds countryCode with the spinner's first selection. String.valueOf turns a null
        // selection, as with an empty list, into the text "null".
        countryCode = String.valueOf(binding.countrySpinner.getSelectedItem());

        // One listener class serves both buttons, told apart by its first argument: 0 for the
        // search button, 1 for the back button.
        binding.saveButton.setOnClickListener(new SearchNumberLookupClickListener(0, this));
        binding.backButton.setOnClickListener(new SearchNumberLookupClickListener(1, this));
        // Indices 0 to 6 tell one listener class which of these seven views was tapped, so each
        // view needs its own index.
        binding.spinnerBinding.firstRow.setOnClickListener(new SearchNumberActionClickListener(0, this));
        binding.spinnerBinding.secondRow.setOnClickListener(new SearchNumberActionClickListener(1, this));
        binding.spinnerBinding.thirdRow.setOnClickListener(new SearchNumberActionClickListener(2, this));
        binding.closeButton.setOnClickListener(new SearchNumberActionClickListener(3, this));
        binding.imageView.setOnClickListener(new SearchNumberActionClickListener(4, this));
        binding.spinnerBinding.fourthRow.setOnClickListener(new SearchNumberActionClickListener(5, this));
        binding.iconImage.setOnClickListener(new SearchNumberActionClickListener(6, this));

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Banner-type ad, loaded into the ad frame of the binding.
        adsManager.loadNativeAds(binding.frameLayout, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
    }

    public static ActivityEditBinding getBinding(SearchNumberActivity activity) {
        return activity.binding;
    }

    /** Follows the searched number; the track-and-share screen opens once the request is written. */
    public static void handleClick(SearchNumberActivity activity) {
        // fullNumber is kept without a plus, so one is added here: "15550100" is followed as
        // "+15550100". Before any search, fullNumber is null and the text becomes "+null". The
        // same string is given as both of the first two arguments.
        String number = "+" + activity.fullNumber;
        activity.repository.addFollowing(number, number, new SearchNumberNavigator(activity));
    }
}
