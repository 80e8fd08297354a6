/*
 * Supplies ViewPager2 pages for a list of display tabs, choosing a fragment for each tab from its
 * type and static-tab flags. The list starts empty and is filled only by updateTabs. getItemId and
 * containsItem both key pages by tab id, which lets FragmentStateAdapter keep or discard existing
 * fragments when the list is replaced.
 */
package com.dorrivan.kream.ui.social

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.ui.social.following.FollowingFragment
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SocialViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val tabs = mutableListOf<DisplayTab>()

    fun getTabAt(position: Int): DisplayTab? = tabs.getOrNull(position)

    /**
     * Returns -1 when no tab has that id, for example after updateTabs dropped it.
     */
    fun findPositionOfTabId(tabId: Int): Int = tabs.indexOfFirst { it.id == tabId }

    /**
     * Returns false for an out-of-range position, because getTabAt yields null there.
     */
    fun isFollowingTab(position: Int): Boolean {
        return getTabAt(position)?.isStyleFollowingTab == true
    }

    /**
     * The list is cleared and refilled in place, and notifyDataSetChanged rebinds every page, with
     * containsItem deciding which existing fragments survive.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateTabs(list: List<DisplayTab>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Ids come from tabId, the same mapping containsItem uses, so tabIds must be unique.
     */
    override fun getItemId(position: Int): Long = tabs[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position].type) {
            TabType.Static -> {
                if (tabs[position].isStyleDiscoveryTab) {
                    StyleGroupFeedFragment.newInstance(tabs[position])
                } else if (tabs[position].isStyleFollowingTab) {
                    FollowingFragment.newInstance(tabs[position])
                } else if (tabs[position].isStyleUserRankingTab) {
                    StyleGroupFeedFragment.newInstance(tabs[position])
                } else {
                    // A static tab with none of the three flags throws here; discovery and ranking
                    // tabs share StyleGroupFeedFragment.
                    throw IllegalArgumentException("do not supported static type = ${tabs[position].key}")
                }
            }

            TabType.StyleGroups -> {
                StyleGroupFeedFragment.newInstance(tabs[position])
            }

            else -> {
                // Any type other than Static and StyleGroups throws here, including Redirect,
                // which SocialState.nonRedirectTabs filters out.
                throw IllegalArgumentException("do not supported position = $position")
            }
        }
    }

}
