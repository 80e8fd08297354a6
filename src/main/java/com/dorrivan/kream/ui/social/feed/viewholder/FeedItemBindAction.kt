/*
 * Fills a feed card's views from `holder.item` each time it is invoked: it sets media container
 * visibility by post type, the product gallery, author avatar, handle and relative time, the
 * follow button, the title and linked text, the like, comment and saved counts, and the test-style
 * tag and impression count. The product and lookup handlers it creates keep the holder rather than
 * copied values, so clicks read `holder.item` and the adapter position when they happen.
 * `FeedItemPayloadHandler` repeats the like, saved and follow logic for partial updates, so edits
 * here must be mirrored there.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.social.feed.product.FeedProductAdapter
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatRelativeTime
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setTextWithLinks
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.Profile2Binding
import kotlin.jvm.internal.Ref

internal class FeedItemBindAction(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val showFollow: Boolean,
    private val fullTextMode: Boolean,
    private val constraints: ConstraintSet,
    private val onProductClick: Function4<Product, Int?, String, Int, Unit>?,
    private val onPostChanged: (post: SocialPost) -> Unit,
    private val videoViewRef: Ref.ObjectRef<FeedVideoView>
) : () -> Unit {

    override fun invoke() {
        // A null post matches neither type, so both `recyclerView` and `footerLayout` are hidden.
        holder.binding.recyclerView.setVisibleOrGone(holder.item.post?.postType == PostType.Image)
        holder.binding.footerLayout.setVisibleOrGone(holder.item.post?.postType == PostType.Video)

        // The media (images or video) are bound by the full feed delegate itself, beside this
        // action; only the fields below are refreshed here.

        with(holder.binding) {
            // The gallery is hidden for both a null and an empty product list, so the `let` below
            // needs no empty check.
            galleryRecycler.setVisibleOrGone(
                holder.item.products.isNullOrEmpty().not()
            )
            // A new adapter is built on every bind, sized to the list and wired to the current
            // holder.
            holder.item.products?.let { products ->
                galleryRecycler.adapter = FeedProductAdapter(
                    products.size,
                    FeedProductSelectHandler(onProductClick, holder)
                ).apply {
                    submitList(products)
                }
            }
            avatar.load(holder.item.profileImage, R.drawable.avatar_placeholder, scale = ProductImageScale.Small)
            likesText.setVerifiedText(holder.item.handle, holder.item.verifiedType)
            // When `createdAt` is null, the text is set to null rather than left from a recycled
            // item.
            handleText.text = holder.item.createdAt?.let {
                it.formatRelativeTime(holder.item.dateTimeLoaded)
            }
            followButton.setFollowState(
                holder.item.isFollowing,
                holder.item.post?.socialUser?.relationship?.followedBy
            )
            // The follow button shows only if the caller allows it and the post's author is not
            // the signed-in user; `updateFollow` uses the same check.
            followButton.setVisibleOrGone(
                showFollow && holder.item.userId != KreamApp.instance.currentUserId
            )
            // This runs before the text is set at the `setTextWithLinks` call, and nothing
            // collapses the view when `fullTextMode` is false.
            if (fullTextMode) readMoreText.expand()

            followingText.setVisibleOrGone(!holder.item.title.isNullOrEmpty())
            followingText.text = holder.item.title

            readMoreText.setVisibleOrGone(!holder.item.text.isNullOrEmpty())
            readMoreText.setTextWithLinks(
                holder.item.text, holder.item.lookups, lookupSelect = FeedLookupSelectHandler(holder)
            )
            shareButton.isSelected = holder.item.isLiked
            // Each count is formatted only when `isPositive` accepts it; otherwise its placeholder
            // string is shown instead of a number.
            bioText.text = holder.item.likeCount.takeIf { it.isPositive() }?.formatThousands()
                ?: getString2(R.string.like_count_placeholder)
            nameText.text = holder.item.commentCount.takeIf { it.isPositive() }?.formatThousands()
                ?: getString2(R.string.view_count_placeholder)
            menuButton.isSelected = holder.item.isSaved
            followersText.text = holder.item.savedCount.takeIf { it.isPositive() }?.formatThousands()
                ?: getString2(R.string.share_count_placeholder)

            // A null user makes `hasTestStyle()` null, which `== true` turns into false.
            val isTestStyle = KreamApp.instance.user?.hasTestStyle() == true
            val showHumanTag = isTestStyle && holder.item.post?.isHumanDetected == true

            tagView.setVisibleOrGone(showHumanTag)
            if (showHumanTag) {
                holder.binding.tagView.bind(holder.item.post?.humanTag, 4)
            }
            postCount.setVisibleOrGone(isTestStyle)
            // This reads back the visibility set by the line above, so the count is filled only
            // for test-style users.
            if (postCount.isVisible) {
                postCount.count = (
                    holder.item.post?.impressionCount?.total?.formatThousands()
                )
                postCount.setHighlighted(isTestStyle)
            }
        }
    }
}
