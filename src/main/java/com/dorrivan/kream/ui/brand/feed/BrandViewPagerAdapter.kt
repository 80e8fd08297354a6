/*
 * Feeds a ViewPager2 with one BrandFeedFragment per brand tab, built from the brand arguments.
 * setTabs swaps in a whole tab list and refreshes every page, and hasSameTabs lets a caller skip
 * that when the list is equal. Page ids come from tab ids. Only ProductFeed tabs get a fragment.
 */
package com.dorrivan.kream.ui.brand.feed

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType

@StabilityInferred(parameters = 0)
class BrandViewPagerAdapter(
    fragment: Fragment,
    val brandArgs: BrandFragmentArgs,
) : FragmentStateAdapter(fragment) {
    private val tabs = mutableListOf<DisplayTab>()

    fun hasSameTabs(tabs: List<DisplayTab>) = this.tabs == tabs

    fun getTab(position: Int) = tabs.getOrNull(position)

    fun indexOfTabType(type: Int) = tabs.indexOfFirst { it.id == type }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(tabs: List<DisplayTab>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabs.size

    /**
     * getItemId and containsItem both turn a tab id into a Long, and they must agree so that
     * fragments for tabs that setTabs removed are dropped.
     */
    override fun getItemId(position: Int) = tabs[position].id.toLong()

    override fun containsItem(itemId: Long) = tabs.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position].type) {
            TabType.ProductFeed -> BrandFeedFragment.newInstance(
                brandName = brandArgs.brandName,
                displayTab = tabs[position],
                // Only the default tab (when no key was requested) or the requested tab gets the initial uri
                urlKey = if ((brandArgs.tabKey == null && tabs[position].isDefault == true)
                    || brandArgs.tabKey == tabs[position].key
                ) {
                    // With no tabKey, only a tab whose isDefault is true gets initialUri. With a
                    // tabKey, only the tab whose key equals it gets initialUri. The isDefault ==
                    // true test treats a null as false.
                    brandArgs.initialUri
                } else {
                    null
                }
            )
            else -> throw IllegalArgumentException("do not supported position = $position")
        }
    }
}
