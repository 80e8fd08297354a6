/*
 * Builds an adapter delegate for the full-width sort header: tapping the title calls onSortClick,
 * and each bind shows the SortItem's sort label and its total formatted in thousands.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatThousands

import app.ui.binding.SearchSortBinding

fun socialSearchSortViewHolder(onSortClick : () -> Unit) = adapterDelegateViewBinding<SocialItem.SortItem, SocialItem, SearchSortBinding>(
  { layoutInflater, parent -> SearchSortBinding.inflate(layoutInflater, parent, false) },
  { item, _, _ -> item is SocialItem.SortItem }
) {
  // Span the whole width of the staggered grid
  (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
  
  // The listener is attached once when the holder is created, so rebinding never stacks listeners.
  binding.titleText.setOnClickListener {
    onSortClick.invoke()
  }
  
  onBind {
    (item.sortDisplay)?.let {
      binding.titleText.visibility = View.VISIBLE
      binding.titleText.text = it
    } ?: run {
      // INVISIBLE, not GONE, keeps the title's space reserved in the layout when sortDisplay is
      // null.
      binding.titleText.visibility = View.INVISIBLE
    }
    
    binding.countText.visibility = if (item.total == null) View.GONE else View.VISIBLE
    binding.countText.text = "${
      itemView.resources.getString(
        R.string.count_label)} ${item.total?.let { it.formatThousands() }}"
  }
  
}
