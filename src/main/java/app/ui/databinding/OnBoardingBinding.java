package app.ui.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the onboarding screen's views: the page pager and the next button.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout rootView;
    public final TextView nextButton;
    public final ViewPager2 viewPager;

    /**
     * Holds the three views as given; paging and the next button's action are set elsewhere.
     */
    public OnBoardingBinding(ConstraintLayout rootView, TextView nextButton, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }
}
