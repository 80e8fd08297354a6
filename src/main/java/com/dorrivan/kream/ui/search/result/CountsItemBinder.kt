/*
 * Sets up a full-width row in a staggered grid that shows optional title, subtitle and button text
 * from a counts item. Its button calls retry on the style view model taken from the fragment.
 * One-time setup happens in invoke: the full span, the fixed height and the click listener.
 * Per-item text and visibility are applied later, in the onBind callback.
 */
package com.dorrivan.kream.ui.search.result

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.ButtonRowBinding2
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.dpIntToPx

class CountsItemBinder(
    private val fragment: SearchStyleFragment
) : (BindingViewHolder<SocialItem.CountsItem, ButtonRowBinding2>) -> Unit {

    private fun onRetryClick(view: View) = with(fragment) {
        getStyleViewModelOf(fragment).retry()
    }

    override fun invoke(holder: BindingViewHolder<SocialItem.CountsItem, ButtonRowBinding2>) {

        (holder.binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { params ->
            params.isFullSpan = true
        }

        holder.binding.confirmButton.setOnClickListener(::onRetryClick)
        holder.binding.root.run {
            // Fixes the row at 178 dp, converted to pixels, and assigns the updated params back so
            // the view picks up the new height.
            layoutParams = layoutParams.apply { height = 178.dpIntToPx() }
        }

        holder.onBind {
            // When subtitleCount is null, setText is skipped and the subtitle keeps whatever text
            // it already had.
            holder.item.subtitleCount?.let(holder.binding.subtitleText::setText)
            holder.binding.titleText.apply {
                holder.item.titleCount?.let(this::setText)
                visibility = holder.item.titleCount?.let { View.VISIBLE } ?: View.GONE
            }
            holder.binding.confirmButton.apply {
                holder.item.confirmCount?.let(this::setText)
                // The button icon is set only when there is button text, and title and button are
                // hidden when their counts are null.
                holder.item.confirmCount?.let {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(holder.item.icon, 0, 0, 0)
                }
                visibility = holder.item.confirmCount?.let { View.VISIBLE } ?: View.GONE
            }
        }
    }
}
