/*
 * Supplies fragments to a ViewPager2, one per tab, keyed by tab id. setTabs replaces the whole
 * list and rebinds every page, so callers can check isSameTabs first to skip an unchanged list.
 */
package com.dorrivan.kream.ui.shop

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.ui.shop.feed.ShopFeedFragment

class ShopViewPagerAdapter(fragment: Fragment) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {

    private val tabs = mutableListOf<DisplayTab>()

    fun isSameTabs(list: List<DisplayTab>): Boolean {
        return tabs == list
    }

    fun getTab(position: Int): DisplayTab? {
        return tabs.getOrNull(position)
    }

    /**
     * Returns the position of the first tab with this id, or -1 when none matches.
     */
    fun indexOfTabId(id: Int): Int {
        tabs.forEachIndexed { index, tab ->
            if (tab.id == id) {
                return index
            }
        }
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(list: List<DisplayTab>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Tab ids serve as stable item ids, so ViewPager2 can keep or drop existing fragments after
     * setTabs.
     */
    override fun getItemId(position: Int): Long {
        return tabs[position].id.toLong()
    }

    /**
     * Must agree with getItemId so that fragments of removed tabs are discarded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Only ProductFeed tabs get a fragment; any other type throws.
        return when (tabs[position].type) {
            TabType.ProductFeed -> {
                ShopFeedFragment.newInstance(tabs[position])
            }
            else -> {
                throw IllegalArgumentException("do not supported position = $position")
            }
        }
    }
}
