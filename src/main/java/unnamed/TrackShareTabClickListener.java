/*
 * Switches TrackShareActivity between its two tabs. The chosen tab's title, icon and indicator
 * take the primary color and the other tab's take dimmed colors. Each tab's buttons are shown or
 * hidden, and the ViewPager2 moves to page 0 or 1. Both branches set the same views to opposite
 * states, so a view added to one branch needs its mirror setting in the other, or it stays stuck
 * after a switch.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

public final class TrackShareTabClickListener implements View.OnClickListener {
    // 0 selects the locate tab, 1 the share tab
    public final int actionId;
    public final Object target;

    public TrackShareTabClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId == 1) {
                TrackShareActivity trackShareActivity = (TrackShareActivity) this.target;
                trackShareActivity.binding.shareTitle.setTextColor(androidx.core.content.ContextCompat.getColor(trackShareActivity, R.color.colorPrimary));
                trackShareActivity.binding.shareIcon.setImageDrawable(trackShareActivity.getDrawable(R.drawable.share_icon_selected));
                trackShareActivity.binding.shareIndicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(trackShareActivity, R.color.colorPrimary));
                // The share tab shows shareLocButton and inviteButton and hides locatePeopleBtn
                // and infoIcon. GONE removes those views from the layout instead of leaving blank
                // space.
                trackShareActivity.binding.shareLocButton.setVisibility(View.VISIBLE);
                trackShareActivity.binding.inviteButton.setVisibility(View.VISIBLE);
                trackShareActivity.binding.locateTitle.setTextColor(androidx.core.content.ContextCompat.getColor(trackShareActivity, R.color.text_color_dim));
                // The dimmed locate icon is a separate gray drawable rather than a tint. The
                // indicator is tinted with the card background color.
                trackShareActivity.binding.locateIcon.setImageDrawable(trackShareActivity.getDrawable(R.drawable.location_icon_gray));
                trackShareActivity.binding.locateIndicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(trackShareActivity, R.color.light_card_bg));
                trackShareActivity.binding.locatePeopleBtn.setVisibility(View.GONE);
                trackShareActivity.binding.infoIcon.setVisibility(View.GONE);
                ViewPager2 viewPager2 = TrackShareActivity.getBinding((TrackShareActivity) this.target).viewPager;
                // Page 1 is the share page. setCurrentItem with a single argument scrolls to it
                // with animation.
                viewPager2.setCurrentItem(1);
                return;
            }
            throw null;
        }
        // Id 0 restores the locate tab, shows the locate-side buttons and selects page 0.
        TrackShareActivity trackShareActivity = (TrackShareActivity) this.target;
        trackShareActivity.binding.locateTitle.setTextColor(androidx.core.content.ContextCompat.getColor(trackShareActivity, R.color.colorPrimary));
        trackShareActivity.binding.locateIcon.setImageDrawable(trackShareActivity.getDrawable(R.drawable.location_icon));
        trackShareActivity.binding.locateIndicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(trackShareActivity, R.color.colorPrimary));
        trackShareActivity.binding.locatePeopleBtn.setVisibility(View.VISIBLE);
        trackShareActivity.binding.infoIcon.setVisibility(View.VISIBLE);
        trackShareActivity.binding.shareTitle.setTextColor(androidx.core.content.ContextCompat.getColor(trackShareActivity, R.color.text_color_dim));
        // The dimmed share icon here is invite_icon_gray, a different drawable from
        // share_icon_selected.
        trackShareActivity.binding.shareIcon.setImageDrawable(trackShareActivity.getDrawable(R.drawable.invite_icon_gray));
        trackShareActivity.binding.shareIndicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(trackShareActivity, R.color.light_card_bg));
        trackShareActivity.binding.shareLocButton.setVisibility(View.GONE);
        trackShareActivity.binding.inviteButton.setVisibility(View.GONE);
        ViewPager2 viewPager2 = TrackShareActivity.getBinding((TrackShareActivity) this.target).viewPager;
        viewPager2.setCurrentItem(0);
    }
}
