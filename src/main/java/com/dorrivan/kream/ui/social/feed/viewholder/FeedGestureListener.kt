/*
 * Routes taps on a feed post: double taps go to SocialFullFeedViewHolderBinder.onPostDoubleTapped,
 * and confirmed single taps record a post action, then pass the post, possibly null, to the
 * single-tap callback.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.GestureDetector
import android.view.MotionEvent
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import app.ui.binding.Profile2Binding

class FeedGestureListener(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val onSingleTapCallback: ((SocialPost?) -> Unit)?,
    private val onDoubleTapCallback: ((SocialPost?) -> Unit)?,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        SocialFullFeedViewHolderBinder.onPostDoubleTapped(holder, onDoubleTapCallback)
        return true
    }

    /**
     * GestureDetector calls this only when no second tap follows, so a double tap does not also
     * trigger it.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        holder.trackPostAction()
        onSingleTapCallback?.invoke(holder.item.getSocialPost())
        return true
    }
}
