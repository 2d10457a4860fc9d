/*
 * Hosts the two main entries, a drawer and the premium icon, each wired in onCreate to a listener
 * holding this activity. Drawer picks reach showScreen, which shows one fragment in
 * main_fragment_container over the entries. BackStackListener hides that container and restores
 * the title once the back stack is empty. PremiumClickListener runs purchaseAdsFree, which removes
 * the banner after a successful purchase.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.apptech.phone.number.locator.R;
import com.google.android.material.navigation.NavigationView;
import com.ss.phoneLocator.BaseApplication;

import app.ads.core.AdsManager;
import app.ads.core.BillingManager;
import app.ads.core.PrefsStore;
import app.follow.ui.CompassFragment;
import app.follow.ui.HistoryFragment;
import app.follow.ui.MainActivityClickListener;
import app.follow.ui.MapFragment;
import app.location.firestore.FireStoreRepository;
import app.ui.databinding.ActivityMainBindingImpl;
import unnamed.MainActivityOptionClickListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * The main screen: search a number's location, locate people, and a drawer with the nearby places,
 * the location history and the compass.
 */
public class MainActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> injector;
    public PrefsStore session;
    public BillingManager billingManager;
    public AdsManager adsManager;
    public FireStoreRepository locationRepository;
    public ActivityMainBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand and wrapped in the binding, and the same root becomes the
        // content view, so binding fields refer to the views on screen.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new ActivityMainBindingImpl(null, root);
        setContentView(root);
        binding.searchNumberView.setOnClickListener(new MainActivityOptionClickListener(0, this));
        binding.locateByTrackNumber.setOnClickListener(new MainActivityOptionClickListener(1, this));
        binding.drawerIcon.setOnClickListener(new MainActivityClickListener(this));
        binding.navView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        binding.premiumIcon.setOnClickListener(new PremiumClickListener(this));
        // Registered once, so every back-stack change, including a pop by the back button, is
        // checked.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
        adsManager.loadNativeAds(binding.adFrame, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
    }

    public void onFirstOptionClick() {
        startActivity(new Intent(this, SearchNumberActivity.class));
    }

    public void onSecondOptionClick() {
        startActivity(new Intent(this, TrackShareActivity.class));
    }

    /** Opens the drawer. */
    public void handleButtonClick() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /** Shows the drawer item's screen over the main entries; back returns to them. */
    public void showScreen(MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        // Any item other than nearby places or history opens the compass.
        if (id == R.id.nav_nearby_places) {
            fragment = new MapFragment();
        } else if (id == R.id.nav_history) {
            fragment = new HistoryFragment();
        } else {
            fragment = new CompassFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        // Clears the whole stack first, so at most one drawer screen is stacked and back returns
        // straight to the main entries.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.beginTransaction().replace(R.id.main_fragment_container, fragment).addToBackStack(null).commit();
        // Set after the pop, because emptying a non-empty stack runs BackStackListener, which
        // hides the container and resets the title.
        findViewById(R.id.main_fragment_container).setVisibility(View.VISIBLE);
        binding.titleBarTitle.setText(item.getTitle());
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Buys the ads-free version and says how it went; once ads-free, the banner goes. */
    public void purchaseAdsFree() {
        // The purchase result comes back directly, so the toast and the banner removal follow in
        // the same call.
        boolean paid = billingManager.purchaseAdsFree(session);
        Toast.makeText(this, paid ? R.string.search_premium_done : R.string.search_premium_not_done, Toast.LENGTH_LONG).show();
        if (paid) {
            // Removing the views and hiding the frame frees the banner's space.
            binding.adFrame.removeAllViews();
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    /** Opens the screen of the drawer item picked. */
    public static final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
        public final MainActivity activity;

        public DrawerItemListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            activity.showScreen(item);
            // Returning true shows the item as selected in the drawer.
            return true;
        }
    }

    /** Runs the ads-free purchase. */
    public static final class PremiumClickListener implements View.OnClickListener {
        public final MainActivity activity;

        public PremiumClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.purchaseAdsFree();
        }
    }

    /** Hides the screens' container and restores the title once back has left the last screen. */
    public static final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
        public final MainActivity activity;

        public BackStackListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBackStackChanged() {
            // Acts only on an empty stack; changes that leave a screen stacked change nothing
            // here.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                activity.findViewById(R.id.main_fragment_container).setVisibility(View.GONE);
                activity.binding.titleBarTitle.setText(R.string.search_main_title);
            }
        }
    }
}
