/*
 * Supplies filter tabs to a ViewPager2 and builds one ProductFilterFragment per tab from that
 * tab's key. Each tab's itemId is its stable id, and setItems swaps in the whole list.
 */
package com.dorrivan.kream.ui.shop.filter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductFilterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items = mutableListOf<FilterTabUiModel>()

    // ----------
    // --Public--
    // ----------

    fun getItem(position: Int): FilterTabUiModel? = items.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FilterTabUiModel>) {
        items.clear()
        items.addAll(list)
        // Refreshes every page at once.
        notifyDataSetChanged()
    }

    // -------------------
    // --Implementation--
    // -------------------
    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].getTabItemId()

    /**
     * Must agree with getItemId, or saved fragments would be matched to the wrong tabs.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.any {
            it.getTabItemId() == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        return ProductFilterFragment.newInstance(items[position].getTabKey())
    }
}
