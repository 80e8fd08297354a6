/*
 * Supplies MainFragment's pager, with one page for each MainTabItem entry, built fresh when the
 * pager asks for it.
 */
package com.dorrivan.kream

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrivan.kream.ui.home.HomeFragment
import com.dorrivan.kream.ui.my.MyFragment
import com.dorrivan.kream.ui.saved.SavedFragment
import com.dorrivan.kream.ui.shop.ShopFragment
import com.dorrivan.kream.ui.social.SocialFragment

/**
 * The pages of MainFragment, one per MainTabItem at its position.
 */
class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = MainTabItem.entries.size

    /**
     * Indexes by declaration order, not by the position field, so position 3 is the fourth entry,
     * SavedTab. The when is exhaustive, so a new tab fails to compile until it has a page.
     */
    override fun createFragment(position: Int): Fragment = when (MainTabItem.entries[position]) {
        MainTabItem.HomeTab -> HomeFragment.create()
        MainTabItem.SocialTab -> SocialFragment.create()
        MainTabItem.ShopTab -> ShopFragment.newInstance()
        MainTabItem.SavedTab -> SavedFragment.newInstance()
        MainTabItem.MyTab -> MyFragment.newInstance()
    }
}
