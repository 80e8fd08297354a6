/*
 * Supplies ViewPager2 pages for the brand store, one feed fragment per DisplayTab. updateTabs
 * replaces the whole tab list, and hasSameTabs lets a caller skip an update when nothing changed.
 * getItemId and containsItem both derive from tabId, so after an update FragmentStateAdapter keeps
 * the fragments whose ids remain and drops the rest.
 */
package com.dorrivan.kream.ui.brand.store

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType

class BrandStoreViewPagerAdapter(fragment: Fragment,private val args: BrandStoreFragmentArgs): FragmentStateAdapter(fragment) {

    private val tabs:MutableList<DisplayTab> = mutableListOf()
    fun hasSameTabs(list: List<DisplayTab>) = tabs == list

    fun getTabAt(position:Int)= tabs.getOrNull(position)
    /**
     * Returns the position of the first tab whose tabId matches, or -1 if none does.
     */
    fun indexOfTabType(tabId:Int):Int{
        for ((index,tab) in tabs.withIndex()){
            if(tab.tabId==tabId)return index
        }
        return -1
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateTabs(list:List<DisplayTab>){
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabs.size
    /**
     * FragmentStateAdapter expects ids to be stable and unique, so two tabs with the same tabId
     * would share one page id.
     */
    override fun getItemId(position: Int)= tabs[position].tabId.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any{ tab -> tab.tabId.toLong()==itemId }

    override fun createFragment(position: Int): Fragment{
        // Only ProductFeed tabs are supported, and any other type throws IllegalArgumentException.
        return when(tabs[position].typeValue){
            TabType.ProductFeed->{
                val tab = tabs[position]
                // The initial URI goes to the requested tab, or to the default tab when no tab was requested
                BrandStoreFeedFragment.newInstance(args.brandName,tab,uri = if((args.tabKey == null && tab.defaultFlag == true) || (args.tabKey==tab.keyValue))args.initialUri else null)
            }
            else-> throw IllegalArgumentException("do not supported position = $position")
        }
    }
}
