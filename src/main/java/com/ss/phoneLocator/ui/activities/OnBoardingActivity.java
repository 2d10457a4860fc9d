/*
 * Walks a first-run user through a paged set of slides and then sends them on. The next button
 * moves the pager forward one page at a time while currentPosition is below the last index.
 * setCurrentPosition is a static setter for that index; OnboardingPageListener is registered on
 * the pager with the activity. On the last page, a press sets the first-run flag that
 * SplashActivity reads and opens the main screen or registration.
 */
package com.ss.phoneLocator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;

import app.ads.core.PrefsStore;
import app.ui.adapter.SectionPagerAdapter;
import app.ui.databinding.OnBoardingBinding;
import app.ui.listeners.OnboardingPageListener;

import dagger.android.DispatchingAndroidInjector;

/**
 * First-run slides; the next button moves through the pages and the last page leads on to
 * registration.
 */
public final class OnBoardingActivity extends AppCompatActivity {
    public DispatchingAndroidInjector<Object> injector;
    public PrefsStore sessionManager;
    public OnBoardingBinding binding;
    public SectionPagerAdapter pagerAdapter;
    /**
     * Index that showNextPage compares with the page count. It starts at 0, and this class changes
     * it only through setCurrentPosition, so it follows the pager only when that setter is called.
     */
    public int currentPosition;

    public static void setCurrentPosition(OnBoardingActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static OnBoardingBinding getBinding(OnBoardingActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        binding = new OnBoardingBinding((ConstraintLayout) findViewById(R.id.onboarding_root),
                (TextView) findViewById(R.id.next_button), (ViewPager2) findViewById(R.id.onboarding_pager));
        pagerAdapter = new SectionPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new OnboardingPageListener(this));
        binding.nextButton.setOnClickListener(v -> showNextPage());
    }

    /** Moves to the next page; past the last one, marks onboarding as seen and opens registration. */
    public void showNextPage() {
        // With 3 pages, positions 0 and 1 move on to pages 1 and 2. At position 2 the test 2 < 2
        // fails, so onboarding ends.
        if (currentPosition < pagerAdapter.getItemCount() - 1) {
            // currentPosition itself is not advanced here.
            binding.viewPager.setCurrentItem(currentPosition + 1);
            return;
        }
        // Same preferences file and key that SplashActivity checks, so later launches skip the
        // slides; apply saves in the background.
        getSharedPreferences(SplashActivity.FIRST_RUN_PREFS, MODE_PRIVATE).edit()
                .putBoolean(SplashActivity.FIRST_RUN_DONE, true).apply();
        boolean registered = sessionManager.getBoolean(PrefsStore.PrefKey.IS_USER_REGISTERED, false);
        startActivity(new Intent(this, registered ? MainActivity.class : RegisterNumberActivity.class));
        // finish takes the slides off the back stack, so Back on the next screen does not return
        // to them.
        finish();
    }
}
