/*
 * Inflates a spacer binding, unattached, so RecyclerView can add the view to the list itself.
 */
package com.dorrivan.kream.ui.social.popular.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.PopularListSpacerBinding

class PlaceholderItemInflater : (LayoutInflater, ViewGroup) -> PopularListSpacerBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): PopularListSpacerBinding = PopularListSpacerBinding.inflate(p1, p2, false)
}
