/*
 * Backs a two-tab ViewPager2 with a track page at position 0 and a followers page at position 1,
 * creating a fresh fragment each time the pager asks for one.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.follow.ui.FollowersFragment;
import app.follow.ui.TrackFragment;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    public TabsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    // Every position other than 1 shows the track tab
    @Override
    public Fragment createFragment(int position) {
        // Because getItemCount reports 2, the pager asks only for positions 0 and 1. The default
        // branch matters only if that count is raised.
        switch (position) {
            case 0:
                return (Fragment) (new TrackFragment());
            default:
                return (Fragment) (new TrackFragment());
            case 1:
                return (Fragment) (new FollowersFragment());
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
