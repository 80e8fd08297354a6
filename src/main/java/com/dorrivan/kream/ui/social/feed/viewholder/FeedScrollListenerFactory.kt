/*
 * Acts as a no-argument function that builds a new FeedScrollListener from the stored holder and
 * onScroll callback on every call.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder

import app.ui.binding.Profile2Binding

class FeedScrollListenerFactory(
  private val holder : SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
  private val onScroll : (Int, Int) -> Unit
)
  : () -> FeedScrollListener
{
  override fun invoke()  = FeedScrollListener(holder, onScroll)
}
