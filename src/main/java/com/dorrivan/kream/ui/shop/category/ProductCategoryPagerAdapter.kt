/*
 * Feeds category tabs to a ViewPager2, creating one group fragment per tab item and using each
 * item's hash code as its page id.
 */
package com.dorrivan.kream.ui.shop.category

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductCategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items: MutableList<CategoryTabItem> = mutableListOf()

    /**
     * An equal list lets callers skip setItems and the full refresh it triggers.
     */
    fun hasSameItems(list: List<CategoryTabItem>): Boolean = items == list

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<CategoryTabItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Must use the same hash-based id as getItemId so fragments of items still present are kept
     * after setItems.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = ProductCategoryGroupFragment.newInstance(items[position])
}
