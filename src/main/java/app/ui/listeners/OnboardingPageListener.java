/*
 * Keeps the onboarding activity in step with the pager: each time a page is selected, its index is
 * stored and the next button text is reset. Scrolling callbacks are ignored.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        OnBoardingActivity.setCurrentPosition(this.activity, position);
        TextView nextButton = OnBoardingActivity.getBinding(this.activity).nextButton;
        Intrinsics.checkExpressionValueIsNotNull(nextButton, "binding.nextButton");
        // The text is set on every selection, whatever the page, so the button reads the next
        // string right after each page change.
        nextButton.setText(this.activity.getString(R.string.next));
    }

    public final OnBoardingActivity activity;

    public OnboardingPageListener(OnBoardingActivity activity) {
        this.activity = activity;
    }
}
