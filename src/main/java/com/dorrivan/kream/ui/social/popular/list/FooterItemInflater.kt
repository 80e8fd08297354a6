/*
 * Inflates the footer binding with attach false, because RecyclerView attaches item views to its
 * parent itself.
 */
package com.dorrivan.kream.ui.social.popular.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.PopularListFooterBinding

class FooterItemInflater : (LayoutInflater, ViewGroup) -> PopularListFooterBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): PopularListFooterBinding = PopularListFooterBinding.inflate(p1, p2, false)
}
