/*
 * Supplies the two pages of a ViewPager2: getItemCount() reports two, and createFragment() maps a
 * position to a new follower or following list fragment by comparing it with the Tab enum's
 * positions. FragmentStateAdapter owns the fragments it gets back and handles saving their state.
 */
package com.dorrivan.kream.ui.social.follow;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragment;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FollowPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public static final int $stable = 0;

    public FollowPagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages. This must match the positions handled in createFragment().
        return 2;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Positions come from Tab, so changing a tab's position changes which index yields which
        // fragment without editing this method.
        if (position == Tab.Follower.getPosition()) {
            return new FollowerListFragment();
        }
        if (position == Tab.Following.getPosition()) {
            return new FollowingListFragment();
        }
        // Reached only for a position that matches neither tab.
        throw new IllegalArgumentException("do not supported position = " + position);
    }
}
