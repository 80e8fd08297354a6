/*
 * Pages a feed of StyleFeedItem into holders that each host their own nested pager. A KicksEffect
 * payload goes to the holder's event handling instead of a rebind. Items are diffed by social post
 * id first, then by full equality. A plain bind hands the item to the holder, which builds a fresh
 * pager adapter for it.
 */
package com.dorrivan.kream.ui.kicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.models.social.StyleFeedItem
import app.ui.binding.PagerScreenBinding

class StyleFeedAdapter(
    val activity: FragmentActivity,
    val lifecycle: Lifecycle,
    private val listener : KicksViewerActivity.FinishListener
) :
    PagingDataAdapter<StyleFeedItem, StyleFeedViewHolder>(diffCallback = object :
        DiffUtil.ItemCallback<StyleFeedItem>() {
        /**
         * Items whose socialPost is null on both sides count as the same item, since null equals
         * null.
         */
        override fun areItemsTheSame(oldItem: StyleFeedItem, newItem: StyleFeedItem): Boolean {
            return oldItem.socialPost?.id == newItem.socialPost?.id
        }

        override fun areContentsTheSame(oldItem: StyleFeedItem, newItem: StyleFeedItem): Boolean {
            return oldItem == newItem
        }

    }) {

    override fun onBindViewHolder(holder: StyleFeedViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(item = it)
        }
    }

    override fun onBindViewHolder(
        holder: StyleFeedViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. With no payloads or a non-effect first payload, the
        // default path runs a full bind.
        if (payloads.isEmpty() || payloads[0] !is KicksEffect) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.handleEvent(position,payloads[0] as KicksEffect, listener)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleFeedViewHolder {
        val binding =
            PagerScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StyleFeedViewHolder(binding, activity, lifecycle)
    }
}
