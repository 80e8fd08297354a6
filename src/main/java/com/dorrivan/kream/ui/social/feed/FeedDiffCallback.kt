/*
 * Tells paging diffs which feed rows match: two feed items are the same row when their posts' ids
 * are equal, and two null ids also match. Any other row matches by equality, and contents compare
 * through the given matcher.
 */
package com.dorrivan.kream.ui.social.feed

import androidx.recyclerview.widget.DiffUtil

class FeedDiffCallback(val matcher: (SocialItem, SocialItem) -> Boolean) :
  DiffUtil.ItemCallback<SocialItem>() {
  override fun areContentsTheSame(oldItem: SocialItem, newItem: SocialItem): Boolean {
    return matcher.invoke(oldItem, newItem)
  }

  override fun areItemsTheSame(oldItem: SocialItem, newItem: SocialItem): Boolean {
    if (oldItem is SocialItem.FeedItem && newItem is SocialItem.FeedItem) {
      return oldItem.post?.id == newItem.post?.id
    }
    return oldItem == newItem
  }
}
