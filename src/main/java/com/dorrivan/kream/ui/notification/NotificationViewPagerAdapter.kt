/*
 * Pages one history fragment per notification tab from an internal copy of the tab list, using
 * hashes of tab keys as item ids.
 */
package com.dorrivan.kream.ui.notification

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.dorrivan.kream.models.notification.NotificationTab
import com.dorrivan.kream.ui.notification.history.NotificationHistoryFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NotificationViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabs = mutableListOf<NotificationTab>()

    fun hasSameTabs(tabs: List<NotificationTab>): Boolean {
        return this.tabs == tabs
    }

    fun getTab(index: Int): NotificationTab? {
        return tabs.getOrNull(index)
    }

    fun indexOfTabKey(key: String): Int {
        // Returns -1 when no tab has this key.
        return tabs.indexOfFirst { it.key == key }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(tabs: List<NotificationTab>) {
        // Copies the caller's list so later changes to it don't alter the pages.
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * getItemId and containsItem must hash keys the same way, or FragmentStateAdapter may treat a
     * kept page's fragment as removed.
     */
    override fun getItemId(position: Int): Long {
        return tabs[position].key.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.key.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return NotificationHistoryFragment.newInstance(tabs[position])
    }
}
