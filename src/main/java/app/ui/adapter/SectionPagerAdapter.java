/*
 * Supplies a ViewPager2 with four slide pages, each a new SlidePageFragment that receives its page
 * number as a "position" argument.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.follow.ui.SlidePageFragment;

public final class SectionPagerAdapter extends FragmentStateAdapter {

    public SectionPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    // Pages are numbered from 1 in the fragment arguments
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new SlidePageFragment();
        Bundle args = new Bundle();

        // Pager position 0 becomes 1 and the last position, 3, becomes 4.
        args.putInt("position", position + 1);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed, and it sets the range of numbers the fragments receive, 1 to 4.
        return 4;
    }
}
