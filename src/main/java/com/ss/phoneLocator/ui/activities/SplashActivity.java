package com.ss.phoneLocator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.country.model.Rank;
import app.database.dao.TempDao;
import app.follow.ui.SplashFragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Launcher screen: shows SplashFragment, opens the database, then after a short pause opens
 * onboarding (first run), registration (number not registered yet) or the main screen.
 */
public final class SplashActivity extends AppCompatActivity {
    /** Own preferences file and key of the "onboarding seen" flag (written by OnBoardingActivity). */
    public static final String FIRST_RUN_PREFS = "first_run_prefs";
    public static final String FIRST_RUN_DONE = "FIRST_RUN_DONE";
    /**
     * Pause in milliseconds before the next screen opens.
     */
    public static final long SPLASH_DELAY_MS = 2000L;

    public DispatchingAndroidInjector<Object> injector;
    public PrefsStore sessionManager;
    public TempDao tempDao;
    public AdsManager adsManager;

    /**
     * Bound to the main looper, so openNextScreen runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance is kept so onDestroy can remove exactly the callback that was posted.
     */
    public final Runnable openNextScreen = this::openNextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // After recreation the fragment manager restores SplashFragment itself; replacing it again
        // would restart it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_container, new SplashFragment())
                    .commit();
        }
        // The first write opens (and on the first run creates) the database.
        tempDao.insertAndReturnId(new Rank(1));
        // Posted again on every creation. onDestroy removes the earlier post, so only one
        // navigation happens.
        handler.postDelayed(openNextScreen, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Without this, a splash closed or rotated before the delay would still open the next
        // screen.
        handler.removeCallbacks(openNextScreen);
        super.onDestroy();
    }

    /** Onboarding on the first run, then registration until the number is registered, then the main screen. */
    public void openNextScreen() {
        Class<?> next;
        // The first-run flag is checked first, so onboarding comes before registration even for a
        // registered user.
        if (!getSharedPreferences(FIRST_RUN_PREFS, MODE_PRIVATE).getBoolean(FIRST_RUN_DONE, false)) {
            next = OnBoardingActivity.class;
        } else if (!sessionManager.getBoolean(PrefsStore.PrefKey.IS_USER_REGISTERED, false)) {
            next = RegisterNumberActivity.class;
        } else {
            next = MainActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing keeps back from returning to the splash.
        finish();
    }
}
