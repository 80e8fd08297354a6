package com.dorrivan.kream.ui.social.feed

import analytics.EventTracker
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.PagingDataAdapterDelegate

/**
 * The post grid's adapter in the form a brand's tagged styles build it (written from that caller,
 * BrandFeedGridFragment): the tracker, the page it reports as, its rows' delegates. The grid
 * compares its rows itself (FeedDiffCallback), so [extraDiffCallBack] adds nothing; that caller
 * passes none.
 */
@Suppress("UNUSED_PARAMETER")
fun SocialFeedGridAdapter(
    analyticsLogger: EventTracker,
    pageName: String,
    viewHolderFactories: Array<AdapterDelegate<List<SocialItem>>>,
    extraDiffCallBack: (SocialItem, SocialItem) -> List<Any>? = { _, _ -> null },
): SocialFeedGridAdapter = SocialFeedGridAdapter(analyticsLogger, pageName, *viewHolderFactories)

/** [updateLike] with the liked flag before the count, as a brand's tagged styles call it. */
fun PagingDataAdapterDelegate<SocialItem>.updateLike(postId: Int, isLiked: Boolean, likeCount: Long?, count: (() -> Unit)? = null) =
    updatePostFlags(postId, isLiked, likeCount, count)
