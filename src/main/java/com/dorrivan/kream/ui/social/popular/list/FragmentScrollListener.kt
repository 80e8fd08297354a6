/*
 * On every scroll callback, hands each visible view holder to a ScrollStateUpdater bound to the
 * fragment.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.forEachVisibleViewHolder

class FragmentScrollListener(private val fragment: PopularListFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.forEachVisibleViewHolder(ScrollStateUpdater(fragment))
    }
}
