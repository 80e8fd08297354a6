package pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Written from its one user (ui/kicks KicksPagerAdapter, which overrides getItemCount and
 * createFragment): a ViewPager2 fragment adapter over a fragment manager and a lifecycle.
 */
abstract class BasePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle)
