/*
 * Supplies a ViewPager2 with one page per DisplayTab and picks the fragment by tab type. setTabs
 * replaces the whole list. Tab ids act as item ids, so FragmentStateAdapter can keep or drop saved
 * page state as tabs change.
 */
package com.dorrivan.kream.ui.home

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.ui.home.collection.HomeCollectionFragment
import com.dorrivan.kream.ui.home.raffle.RaffleFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val tabs = mutableListOf<DisplayTab>()

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getTab(position: Int): DisplayTab? {
        return tabs.getOrNull(position)
    }

    // Position of the tab with the given id, or -1 if absent
    fun indexOfTabId(homeTabId: Int): Int {
        return tabs.indexOfFirst { it.id == homeTabId }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(newTabs: List<DisplayTab>) {
        tabs.clear()
        tabs.addAll(newTabs)
        // Refreshes every page because the new list may reorder, add or drop tabs.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long {
        // Tab ids must be unique so each id names exactly one page.
        return tabs[position].id.toLong()
    }

    // Item ids are tab ids, so an id is still present while a tab carries it
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Only Collections and Raffle tabs can be shown; any other type throws here.
        return when (tabs[position].type) {
            TabType.Collections -> HomeCollectionFragment.newInstance(tabs[position])
            TabType.Raffle -> RaffleFragment.newInstance(tabs[position])
            else -> throw java.lang.IllegalArgumentException("do not supported position = $position")
        }
    }
}
