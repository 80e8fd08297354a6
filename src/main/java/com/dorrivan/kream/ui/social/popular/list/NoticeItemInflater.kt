/*
 * Inflates notice items with the shared row layout, unattached, so RecyclerView controls when they
 * join the list.
 */
package com.dorrivan.kream.ui.social.popular.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.PopularListRowBinding

class NoticeItemInflater : (LayoutInflater, ViewGroup) -> PopularListRowBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): PopularListRowBinding = PopularListRowBinding.inflate(p1, p2, false)
}
