package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.SimpleTextBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding

/**
 * Social page Empty Feed View holder
 * @see SimpleTextBinding
 */
fun socialEmptyFeedViewHolder(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem.EmptyItem, SocialItem, SimpleTextBinding>(
        { layoutInflater, root -> SimpleTextBinding.inflate(layoutInflater, root, false) }
    ) {
        // Make full span in StaggeredGridLayout.
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // When textRes is null, setText is skipped, so the view keeps the layout's text or
        // whatever an earlier bind of this recycled holder set.
        onBind { item.titleResId?.let { binding.textView.setText(it) } }
    }

/** The empty feed row under the name the hashtag feed's list uses (written from its caller). */
fun socialEmptyFeedAdapterDelegate(): AdapterDelegate<List<SocialItem>> = socialEmptyFeedViewHolder()

/** The empty feed row under the name the brand feed's list uses (written from its caller). */
fun emptyFeedListDelegate(): AdapterDelegate<List<SocialItem>> = socialEmptyFeedViewHolder()
