/*
 * Hosts two pages in a ViewPager2: people the user follows and people the user shares with. The
 * tab headers stay in step whether the user swipes or taps, because both paths call
 * TrackShareTabClickListener directly with a null view. startSharing checks the fine-location
 * permission, then that location is on, and only then starts LocationService in the foreground.
 * onRequestPermissionsResult and onActivityResult call it again once the user has granted the
 * permission or turned location on. sharingState is set from LocationService.isRunning on each
 * resume and set true when the service is started here.
 */
package com.ss.phoneLocator.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.services.LocationService;

import app.ads.core.AdsManager;
import app.ui.adapter.TabsPagerAdapter;
import app.ui.databinding.TrackShareBinding;
import app.ui.listeners.AppSettingsClickListener;
import app.ui.listeners.LocationSettingsClickListener;
import app.ui.listeners.ShareToggleClickListener;
import app.ui.listeners.SharingStateObserver;
import unnamed.TrackShareNavClickListener;
import unnamed.TrackShareTabClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * The track-and-share screen: the Track tab (people I follow) and the Share tab (my followers) in
 * a pager, locate people, invite, and my location sharing on and off.
 */
public class TrackShareActivity extends AppCompatActivity {
    /**
     * Request codes: 9003 is matched in onRequestPermissionsResult and 9002 in onActivityResult,
     * so the two must stay different.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 9003;
    public static final int LOCATION_SETTINGS_REQUEST = 9002;

    public DispatchingAndroidInjector<Object> injector;
    public AdsManager adsManager;
    public TrackShareBinding binding;
    /** True while my location is being shared; SharingStateObserver keeps the share button in step. */
    public final MutableLiveData<Boolean> sharingState = new MutableLiveData<>();

    public static TrackShareBinding getBinding(TrackShareActivity activity) {
        return activity.binding;
    }

    /** Selects the tab of the given fragment tag: "track_fragment" or "share_fragment". */
    public static void openFragment(TrackShareActivity activity, String tag) {
        // The literal is on the left, so a null tag matches neither branch and selects no tab.
        if ("track_fragment".equals(tag)) {
            new TrackShareTabClickListener(0, activity).onClick(null);
        } else if ("share_fragment".equals(tag)) {
            new TrackShareTabClickListener(1, activity).onClick(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_share);
        binding = new TrackShareBinding((LinearLayout) findViewById(R.id.track_share_root),
                (ImageView) findViewById(R.id.locate_icon), (TextView) findViewById(R.id.locate_title), findViewById(R.id.locate_indicator),
                (ImageView) findViewById(R.id.share_icon), (TextView) findViewById(R.id.share_title), findViewById(R.id.share_indicator),
                (ViewPager2) findViewById(R.id.view_pager), (Button) findViewById(R.id.locate_people_btn), (ImageView) findViewById(R.id.info_icon),
                (Button) findViewById(R.id.share_loc_button), (ImageButton) findViewById(R.id.invite_button), (ProgressBar) findViewById(R.id.loading_bar));

        binding.viewPager.setAdapter(new TabsPagerAdapter(this));
        // A swipe restyles the tabs as a tap on the tab would.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                new TrackShareTabClickListener(position, TrackShareActivity.this).onClick(null);
            }
        });
        findViewById(R.id.locate_tab).setOnClickListener(new TrackShareTabClickListener(0, this));
        findViewById(R.id.share_tab).setOnClickListener(new TrackShareTabClickListener(1, this));
        // Nav indices: 0 for the back icon, 1 for both the manual icon and the info icon, so those
        // two act the same, 2 for the locate title and 3 for the share title.
        findViewById(R.id.back_icon).setOnClickListener(new TrackShareNavClickListener(0, this));
        findViewById(R.id.manual_icon).setOnClickListener(new TrackShareNavClickListener(1, this));
        binding.infoIcon.setOnClickListener(new TrackShareNavClickListener(1, this));
        binding.locateTitle.setOnClickListener(new TrackShareNavClickListener(2, this));
        binding.shareTitle.setOnClickListener(new TrackShareNavClickListener(3, this));
        // Both buttons open the same contacts screen; only the request extra tells following apart
        // from sharing.
        binding.locatePeopleBtn.setOnClickListener(v -> openContacts(ContactsActivity.REQUEST_FOLLOW));
        binding.inviteButton.setOnClickListener(v -> openContacts(ContactsActivity.REQUEST_SHARE));
        binding.shareLocButton.setOnClickListener(new ShareToggleClickListener(this));
        // The observer is given the LiveData it observes as well as the activity.
        sharingState.observe(this, new SharingStateObserver<Boolean>(this, sharingState));
        // The screen always opens on the Track tab.
        openFragment(this, "track_fragment");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so a change to the service made while this screen was away
        // shows when it returns.
        sharingState.setValue(LocationService.isRunning);
    }

    /** Opens the contacts to follow someone (REQUEST_FOLLOW) or to share my location with someone (REQUEST_SHARE). */
    public void openContacts(String request) {
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra(ContactsActivity.REQUEST_EXTRA, request);
        startActivity(intent);
    }

    /**
     * Starts LocationService in the foreground once the location permission is granted and
     * location is on; otherwise asks for the permission or offers the location settings.
     */
    public void startSharing() {
        // Only the fine permission is checked, but both are asked for together. Fine is listed
        // first, which is why the result handler reads grantResults[0].
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A missing LocationManager is treated the same as location turned off.
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            // Resuming after the settings screen happens only for results that carry
            // LOCATION_SETTINGS_REQUEST, in onActivityResult.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.track_location_off_title)
                    .setMessage(R.string.track_location_off_message)
                    .setPositiveButton(R.string.track_settings, new LocationSettingsClickListener(this))
                    .setNegativeButton(R.string.track_cancel, null)
                    .show();
            return;
        }
        // ContextCompat uses startForegroundService on Android 8 and later, where the service must
        // soon call startForeground, and startService on older versions.
        ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
        // Set right away, without waiting for LocationService.isRunning; the next resume reads
        // that flag again.
        sharingState.setValue(true);
    }

    /** Shows the loading bar for a moment while a request goes out. */
    public void showLoading() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        // A fixed 1500 ms timer, whatever happens to the request. Posting on the bar's own view
        // runs the hide on the main thread.
        binding.loadingBar.postDelayed(() -> binding.loadingBar.setVisibility(View.GONE), 1500L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other codes go only to super.
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        // An empty grantResults means the prompt was interrupted. It is handled as a denial, which
        // offers the app settings.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSharing();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.track_permission_title)
                    .setMessage(R.string.track_permission_message)
                    .setPositiveButton(R.string.track_settings, new AppSettingsClickListener(this))
                    .setNegativeButton(R.string.track_cancel, null)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; the location state is checked directly instead.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Back from the location settings with location now on: share as was asked.
        if (requestCode == LOCATION_SETTINGS_REQUEST && locationManager != null
                && LocationManagerCompat.isLocationEnabled(locationManager)) {
            startSharing();
        }
    }
}
