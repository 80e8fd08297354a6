/*
 * Feeds the my tab's pager a new fragment per page, picked by the Tab entry at that position.
 */
package com.dorrivan.kream.ui.my

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrivan.kream.ui.my.profile.MyProfileFragment
import com.dorrivan.kream.ui.my.shop.MyShopFragment

/**
 * One page per [Tab], in the enum's order.
 */
class MyAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = Tab.entries.size

    /**
     * Reordering Tab reorders the pages; a new entry needs its own branch here.
     */
    override fun createFragment(position: Int): Fragment = when (Tab.entries[position]) {
        Tab.MyShop -> MyShopFragment.newInstance()
        Tab.MyProfile -> MyProfileFragment.newInstance()
    }
}
