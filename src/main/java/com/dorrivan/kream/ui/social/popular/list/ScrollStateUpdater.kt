/*
 * Forwards each visible holder and its flag to the fragment adapter's updateScrollState, dropping
 * the integer argument.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.recyclerview.widget.RecyclerView

class ScrollStateUpdater(private val fragment: PopularListFragment): (RecyclerView.ViewHolder, Int, Boolean) -> Unit {
    override fun invoke(p1: RecyclerView.ViewHolder, p2: Int, p3: Boolean) {
        fragment.adapter.updateScrollState(p1, p3)
    }
}
