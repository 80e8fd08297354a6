/*
 * Builds the full-width feed row for a post: an image carousel with a page label, or a video area
 * with a mute toggle and a duration label. createFullFeedDelegate wires every view's listener once
 * per created holder. On each bind it chooses bindImages when the item has images and bindVideo
 * otherwise, then hands the rest of the row to FeedItemBindAction. The click helpers first call
 * the top-level track functions, which read the holder's bindingAdapter and item, and then invoke
 * the caller's callback. The holder's closures share one ConstraintSet, the player reference, view
 * tags and the static KicksViewerActivity.isMute flag.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickStyleReaction
import com.dorrivan.kream.tracker.util.trackClickStylePost
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStyleReactionForPost
import com.dorrivan.kream.tracker.util.trackClickStyleSave
import com.dorrivan.kream.tracker.util.trackClickStyleProfileById
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.tracker.util.trackClickStyleComment
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.adapterDelegateSocialItemViewBinding
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailAdapter
import com.dorrivan.kream.ui.social.feed.image.FeedImageAdapter
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.ui.widget.DotIndicatorDecoration
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getStringFormat
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.isPositive
import androidx.core.view.isVisible
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.Profile2Binding
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Nothing is tracked unless the bindingAdapter is a FeedItemModel. A feed item reports its post's
 * id and type. A comment or nested comment reports the FeedDetailAdapter's source index and post
 * type instead; both are null under any other adapter. Other item kinds return early. A missing
 * user is sent as an empty id.
 */
fun trackUserClick(holder: BindingViewHolder<out SocialItem, *>, type: String) {
    val adapter = holder.bindingAdapter as? FeedItemModel ?: return
    val (user, postId, postType) = when (val item = holder.item) {
        is SocialItem.FeedItem -> Triple(item.post?.socialUser, item.post?.id, item.post?.postType)
        is SocialItem.CommentItem -> Triple(
            item.comment.socialUser,
            (holder.bindingAdapter as? FeedDetailAdapter)?.getSourceIndex(),
            (holder.bindingAdapter as? FeedDetailAdapter)?.getPostTypeProvider()?.invoke()
        )
        is SocialItem.NestedCommentItem -> Triple(
            item.comment.socialUser,
            (holder.bindingAdapter as? FeedDetailAdapter)?.getSourceIndex(),
            (holder.bindingAdapter as? FeedDetailAdapter)?.getPostTypeProvider()?.invoke()
        )
        else -> null
    } ?: return
    adapter.trackClickStyleComment(adapter.title, postId, postType, user?.id ?: "", type)
}

/**
 * Tracks a like on a comment (type "comment") or a nested comment (type "recomment"); other items
 * and adapters other than FeedDetailAdapter are skipped.
 */
fun trackCommentLike(holder: BindingViewHolder<out SocialItem, *>, action: String) {
    val adapter = holder.bindingAdapter as? FeedDetailAdapter ?: return
    val (comment, commentType) = when (holder.item) {
        is SocialItem.CommentItem -> (holder.item as SocialItem.CommentItem).comment to "comment"
        is SocialItem.NestedCommentItem -> (holder.item as SocialItem.NestedCommentItem).comment to "recomment"
        else -> null
    } ?: return
    // The event counts as a like when the comment is not liked yet (false or null), or for any
    // double tap. An already liked comment with action "button" gives false.
    val isLike = comment.isLiked != true || action == "double_tap"
    // The position is 1-based and offset by findAdPosition(): at adapter position 4 with
    // findAdPosition() returning 1, it sends 4.
    adapter.trackClickStyleReaction(
        adapter.title,
        adapter.getSourceIndex(),
        adapter.getPostTypeProvider().invoke(),
        holder.bindingAdapterPosition + 1 - adapter.findAdPosition(),
        isLike,
        action,
        commentType,
        comment.socialUser?.id
    )
}

/**
 * Only feed items (the post's author) and user items carry a user; nothing is sent when there is
 * none.
 */
fun trackFollowClick(holder: BindingViewHolder<out SocialItem, *>) {
    val adapter = holder.bindingAdapter as? FeedItemModel ?: return
    val user = when (holder.item) {
        is SocialItem.FeedItem -> (holder.item as SocialItem.FeedItem).post?.socialUser
        is SocialItem.SocialUserItem -> (holder.item as SocialItem.SocialUserItem).socialUser
        else -> null
    }
    if (user != null) {
        adapter.trackClickStyleFollow(adapter.title, user)
    }
}

/**
 * The position sent is bindingAdapterPosition + 1 - adapter.order, so position 2 with order 0
 * sends 3. A blank keyword is sent as null.
 */
fun trackFeedClick(
    holder: BindingViewHolder<SocialItem.FeedItem, *>,
    isSelected: Boolean? = null,
    clickType: String? = null,
    keyword: String? = null
) {
    val adapter = holder.bindingAdapter as? FeedItemModel ?: return
    adapter.trackClickStylePost(
        adapter.title,
        holder.item.post?.id,
        holder.item.post?.postType,
        holder.bindingAdapterPosition + 1 - adapter.order,
        keyword.takeIf { !it.isNullOrBlank() },
        clickType,
        isSelected,
        adapter.extras
    )
}

/**
 * Uses the app-wide event tracker rather than an adapter. It sends only while the holder is still
 * attached to an adapter, with a 1-based position and no offset.
 */
fun trackPostClick(holder: BindingViewHolder<SocialUserPostItem.DefaultItem, *>, screenName: String, keyword: String?) {
    if (holder.bindingAdapter != null) {
        KreamApp.instance.eventTracker.trackClickStylePost(
            screenName,
            holder.item.post.id,
            holder.item.post.postType,
            holder.bindingAdapterPosition + 1,
            keyword.takeIf { !it.isNullOrBlank() }
        )
    }
}

/**
 * Sends a "post" reaction with the given action. The callers here pass "double_tap" or "button".
 * Same position rule as trackFeedClick.
 */
fun trackPostView(holder: BindingViewHolder<SocialItem.FeedItem, *>, action: String) {
    val adapter = holder.bindingAdapter as? FeedItemModel
    val post = holder.item.post
    if (adapter != null && post != null) {
        adapter.trackClickStyleReactionForPost(
            adapter.title,
            post,
            holder.bindingAdapterPosition + 1 - adapter.order,
            action,
            "post",
            adapter.extras
        )
    }
}

/**
 * Sends a save event with the same 1-based, order-offset position. The menu button's click path
 * calls it.
 */
fun trackPostDetail(holder: BindingViewHolder<SocialItem.FeedItem, *>) {
    val adapter = holder.bindingAdapter as? FeedItemModel
    val post = holder.item.post
    if (adapter != null && post != null) {
        adapter.trackClickStyleSave(adapter.title, post, holder.bindingAdapterPosition + 1 - adapter.order)
    }
}

/**
 * Resolves the user the same way as trackFollowClick and sends their id with the adapter's extras.
 */
fun trackUserProfileTap(holder: BindingViewHolder<out SocialItem, *>) {
    val adapter = holder.bindingAdapter as? FeedItemModel ?: return
    val user = when (holder.item) {
        is SocialItem.FeedItem -> (holder.item as SocialItem.FeedItem).post?.socialUser
        is SocialItem.SocialUserItem -> (holder.item as SocialItem.SocialUserItem).socialUser
        else -> null
    }
    if (user != null) {
        adapter.trackClickStyleProfileById(adapter.title, user.id, params = adapter.extras)
    }
}

/**
 * Sends a share click with the post id, or -1 when the item has no post. The like button's click
 * calls it.
 */
fun trackProfileClick(holder: BindingViewHolder<SocialItem.FeedItem, *>) {
    val adapter = holder.bindingAdapter as? FeedItemModel ?: return
    adapter.clickShare(adapter.title, holder.item.post?.id ?: -1)
}

@SuppressLint("ClickableViewAccessibility")
fun createFullFeedDelegate(
    onLikeToggle: Function3<Boolean, SocialPost, SocialUser, Unit>? = null,
    onPostClick: Function1<SocialPost, Unit>? = null,
    onDetailClick: Function1<SocialPost, Unit>? = null,
    onProductClick: Function4<Product, Int?, String, Int, Unit>? = null,
    onReplyClick: Function1<Int, Unit>? = null,
    onAuthorClick: Function1<SocialUser, Unit>? = null,
    onFollowClick: Function1<SocialUser, Unit>? = null,
    onSaveClick: Function1<SocialPost, Unit>? = null,
    onMenuClick: Function1<SocialPost, Unit>? = null,
    onImagePageChanged: Function2<Int, Int, Unit>,
    onItemClick: Function1<SocialPost, Unit>? = null,
    onHashtagClick: Function1<String, Unit>? = null,
    showImages: Boolean = false,
    autoPlay: Boolean = false
): AdapterDelegate<List<SocialItem>> =
    adapterDelegateSocialItemViewBinding<SocialItem.FeedItem, SocialItem, Profile2Binding>(
        { layoutInflater, parent -> Profile2Binding.inflate(layoutInflater, parent, false) }
    ) {
        // One ConstraintSet serves both bind paths. Each use clones the target layout first, so
        // the previous item's constraints do not carry over.
        val playerSet = ConstraintSet()
        // bindImages sets this tag to true when a product tag is toggled; it starts false for
        // every new holder.
        binding.statsLayout.setTag(R.id.play_error, false)
        // Holds the text's last expanded state. It starts null and is updated by the change
        // listener below.
        binding.readMoreText.setTag(R.id.cached, null)
        // Holding the player in a Ref lets every closure, bindVideo and FeedItemBindAction see the
        // same current player. It is cleared when the view is recycled.
        val player = Ref.ObjectRef<FeedVideoView>()
        // The thumbnail stays visible until the player is actually playing
        val updateThumbnail = {
            binding.footerImage.isVisible = player.element?.state != PrismPlayer.State.PLAYING
        }
        // The thumbnail is the mute button. Its selected state is the muted state.
        binding.thumbnailImage.setOnClickListener {
            toggleMute(player, it)
        }
        // The detector tells a single tap, which opens the item, from a double tap, which runs the
        // like path in clickDoubleTab.
        val gestureDetector = GestureDetector(
            itemView.context,
            gestureListener(this, onItemClick, onSaveClick)
        )
        // touchNoop returns true, so footerLayout consumes every touch and only the detector
        // decides what a touch does.
        binding.footerLayout.setOnTouchListener { view, event -> touchNoop(gestureDetector, view, event) }
        // Runs on detach and on the holder's action hook. It reapplies the global mute flag to the
        // player and refreshes the thumbnail.
        val resetGuide = {
            player.element?.setMute(KicksViewerActivity.isMute)
            updateThumbnail()
        }
        binding.readMoreText.changeListener = { expanded ->
            binding.readMoreText.setTag(R.id.cached, expanded)
        }
        // Created once per holder, on first use when it is added to the carousel below.
        val scrollListener by lazy { createScrollListener(this, onImagePageChanged) }
        binding.badgeImage.setOnClickListener { onLikeCallback(this, onLikeToggle, it) }
        binding.followingText.setOnClickListener { onPostClick0(this, onPostClick, it) }
        binding.readMoreText.setOnClickListener { onReadMoreClick(this, onPostClick, it) }
        binding.likeButton.setOnClickListener { onAuthorClick0(this, onHashtagClick, it) }
        binding.backButton.setOnClickListener { onDetailClick0(this, onDetailClick, it) }
        // The name text and the back button share one path, onDetailClick0. Likewise the followers
        // text forwards to the menu button.
        binding.nameText.setOnClickListener { binding.backButton.performClick() }
        binding.bioText.setOnClickListener { onCommentCount(this, onReplyClick, binding, it) }
        binding.thirdSection.setOnClickListener { onFollowClick0(this, onAuthorClick, it) }
        binding.followButton.setOnClickListener { onAuthorPress(this, onFollowClick, it) }
        binding.shareButton.setOnClickListener { onSaveClick0(this, binding, onSaveClick, it) }
        binding.menuButton.setOnClickListener { onMenuClick0(this, onMenuClick, it) }
        binding.followersText.setOnClickListener { binding.menuButton.performClick() }
        // The snap helper settles the carousel on one page at a time. This is what lets the scroll
        // listener read the page from the first visible position.
        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The three indicator sizes are given in dp and converted to pixels here.
        binding.recyclerView.addItemDecoration(
            DotIndicatorDecoration(
                dpIntToPx(18),
                dpIntToPx(5),
                dpIntToPx(4)
            )
        )
        binding.galleryRecycler.addItemDecoration(spaceDecoration())
        // An empty or null image list falls through to the video path.
        onBind {
            if (!item.images.isNullOrEmpty()) {
                bindImages(this, playerSet, onProductClick, onSaveClick)
            } else {
                bindVideo(this, playerSet, player)
            }
            // The author, date, text and counts (FeedItemBindAction, the rest of the full bind).
            FeedItemBindAction(this, true, false, playerSet, onProductClick, {}, player)()
        }
        // With showImages set, every payload update also fully refreshes the inner carousel
        // adapter.
        onBindPayloads {
            if (showImages) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            // Likes, saves and follows change in place (FeedItemPayloadHandler).
            FeedItemPayloadHandler(this, true)(it)
        }
        // Another row may have changed the static mute flag while this one was off screen, so the
        // icon is resynced on attach.
        onViewAttachedToWindow {
            binding.thumbnailImage.isSelected = KicksViewerActivity.isMute
            updateThumbnail()
        }
        // Drops the player reference so a reused holder does not act on the previous item's
        // player.
        onViewRecycled {
            player.element = null
        }
        onViewDetachedFromWindow(resetGuide)
        setOnAction(resetGuide)
        // Keeps the mute icon in step with the global flag when the holder is toggled.
        setOnToggle {
            binding.thumbnailImage.isSelected = KicksViewerActivity.isMute
        }
    }

private fun bindImages(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    playerSet: ConstraintSet,
    onProductClick: Function4<Product, Int?, String, Int, Unit>?,
    onSaveClick: Function1<SocialPost, Unit>?
) {
    val binding = v.binding
    // Gives the carousel the item's aspect ratio inside statsLayout. The spacer below gets the
    // same ratio.
    playerSet.clone(binding.statsLayout)
    playerSet.setDimensionRatio(binding.recyclerView.id, v.item.aspectRatio.dimensionRatio)
    playerSet.applyTo(binding.statsLayout)
    binding.spacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
        dimensionRatio = v.item.aspectRatio.dimensionRatio
    }
    // Tag visibility is kept per row so it survives rebinding. SocialFeedListAdapter keeps one map
    // per position, created on first access. FeedDetailAdapter supplies its own map. Under other
    // adapters it is null and nothing is stored.
    val tagStates = when (val adapter = v.bindingAdapter) {
        is SocialFeedListAdapter -> adapter.getPageViewed().getOrPut(v.bindingAdapterPosition) { mutableMapOf() }
        is FeedDetailAdapter -> adapter.getVisibleStates()
        else -> null
    }
    // A new FeedImageAdapter is made on every bind. Its callbacks handle a tag toggle, a product
    // tap and a double tap.
    val adapter1 = FeedImageAdapter(
        tagStates,
        { tagView, position ->
            tagStates?.put(position, tagView.setTagOn())
            // Marks the row with the play_error tag set to true once any product tag has been
            // toggled.
            binding.statsLayout.setTag(R.id.play_error, true)
        },
        { originalProduct ->
            onProductClick?.invoke(originalProduct, v.item.post?.id, v.item.userId.orEmpty(), v.bindingAdapterPosition)
        },
        {
            clickDoubleTab(v, onSaveClick)
        }
    )
    binding.recyclerView.adapter = adapter1
    // The label is set in the commit callback so that itemCount already reflects the new list.
    adapter1.submitList(v.item.images) {
        pageIndicatorUpdate(v, binding, adapter1)
    }
    // The page label shows only when there is more than one image.
    binding.postCountText.isVisible = (v.item.images?.size ?: 0) > 1
}

private fun pageIndicatorUpdate(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    binding: Profile2Binding,
    adapter1: FeedImageAdapter
) {
    // A pending selectedImageId (other than -1) wins. With image ids [10, 20, 30] and 20 selected,
    // the carousel scrolls to index 1 and the label reads "2 / 3". The id is cleared whether or
    // not it was found. Otherwise the label uses the first visible position plus one, or 1 when
    // nothing is laid out.
    val pos = v.item.selectedImageId?.takeIf { it != -1 }?.let { target ->
        v.item.images?.indexOfFirst { it.imageId == target }?.takeIf { it != -1 }?.let { index ->
            binding.recyclerView.layoutManager?.scrollToPosition(index)
            index + 1
        }.also { v.item.selectedImageId = null }
    } ?: (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        .takeIf { it != RecyclerView.NO_POSITION }?.plus(1) ?: 1
    binding.postCountText.text = "$pos / ${adapter1.itemCount}"
}

private fun bindVideo(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    playerSet: ConstraintSet,
    player: Ref.ObjectRef<FeedVideoView>
) {
    val binding = v.binding
    // Sizes the video area inside statsLayout and the spacer by the item ratio. The player's own
    // ratio comes from aspectRatioString.
    playerSet.clone(binding.statsLayout)
    playerSet.setDimensionRatio(binding.footerLayout.id, v.item.aspectRatio.dimensionRatio)
    playerSet.applyTo(binding.statsLayout)
    binding.spacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
        dimensionRatio = v.item.aspectRatio.dimensionRatio
    }
    playerSet.clone(binding.footerLayout)
    playerSet.setDimensionRatio(binding.kicksLayout.id, v.item.aspectRatioString)
    playerSet.applyTo(binding.footerLayout)
    binding.coverImage.isVisible = false
    // The still image hides only when the current player is already playing.
    if (player.element?.state == PrismPlayer.State.PLAYING) {
        binding.footerImage.isVisible = false
    } else {
        binding.footerImage.isVisible = true
    }
    binding.footerImage.load(v.item.firstImageUrl, scale = ProductImageScale.Large)
    binding.thumbnailImage.isSelected = KicksViewerActivity.isMute
    // The first video's duration in seconds becomes "mm:ss" with minutes left uncapped: 75 gives
    // "01:15" and 3725 gives "62:05". The label hides when there is no duration.
    val duration = v.item.post?.videos?.firstOrNull()?.video?.duration?.let {
        it.toDuration(DurationUnit.SECONDS).toComponents { minutes, seconds, _ ->
            String.format("%02d:%02d", minutes, seconds)
        }
    }
    binding.postCountText.text = duration
    binding.postCountText.isVisible = duration != null
}

private fun clickDoubleTab(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    onSaveClick: Function1<SocialPost, Unit>?
) {
    // Does nothing while the holder has no adapter position.
    v.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
    // When the developer preference is on, an already selected view is deselected and reselected
    // so the animation plays again.
    if (KreamApp.instance.developmentPreference.isLikeAnimationEnabled) {
        // Re-selecting restarts the like animation
        if (!v.binding.selectedStatus.isSelected) {
            v.binding.selectedStatus.isSelected = true
        } else {
            v.binding.selectedStatus.isSelected = false
            v.binding.selectedStatus.isSelected = true
        }
    }
    // The double tap is tracked even on a liked post, but onSaveClick runs only when the post is
    // not liked (false or null). A double tap therefore never unlikes.
    v.item.post?.run {
        trackPostView(v, "double_tap")
        if (isLiked != true) {
            onSaveClick?.invoke(this)
        }
    }
}

/**
 * Flips the icon, stores the result in the static flag shared by all rows, and applies it to the
 * current player if there is one.
 */
private fun toggleMute(player: Ref.ObjectRef<FeedVideoView>, it: View) {
    it.isSelected = !it.isSelected
    KicksViewerActivity.isMute = it.isSelected
    player.element?.setMute(it.isSelected)
}

private fun gestureListener(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    onItemClick: Function1<SocialPost, Unit>?,
    onSaveClick: Function1<SocialPost, Unit>?
) = object : GestureDetector.SimpleOnGestureListener() {
    // Both gestures return true so the detector treats them as handled.
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        v.item.post?.let { onItemClick?.invoke(it) }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        clickDoubleTab(v, onSaveClick)
        return true
    }
}

private fun createScrollListener(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    onImagePageChanged: Function2<Int, Int, Unit>
) = object : RecyclerView.OnScrollListener() {
    // Only the resting position counts. The page is 0-based for the callback and 1-based in the
    // label, so page 2 of 5 shows "3 / 5".
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val page = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        if (page == RecyclerView.NO_POSITION) return
        v.binding.postCountText.text = "${page + 1} / ${recyclerView.adapter?.itemCount ?: 0}"
        // Reports this row's adapter position together with the page index.
        onImagePageChanged.invoke(v.bindingAdapterPosition, page)
    }
}

private fun spaceDecoration() = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Puts a 4 dp gap before every gallery child except the first.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = dpIntToPx(4)
        }
    }
}

private fun onPostClick0(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onPostClick: Function1<SocialPost, Unit>?,
    it: View
) {
    // The following text and read-more text both open the post through onPostClick. Without a post
    // nothing happens.
    v.item.post?.run {
        onPostClick?.invoke(this)
    }
}

private fun onReadMoreClick(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onPostClick: Function1<SocialPost, Unit>?,
    it: View
) {
    v.item.post?.run {
        onPostClick?.invoke(this)
    }
}

private fun onAuthorClick0(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onHashtagClick: Function1<String, Unit>?,
    it: View
) {
    // The share event is sent before the post is checked, so it also fires when the post is absent
    // (with id -1).
    trackProfileClick(v)
    v.item.post?.run {
        // Only an author whose username survives normalizeHandle gets a callback. The text is
        // formatted from the handle and the post URL built with the configured share URL.
        socialUser?.username?.normalizeHandle()?.let {
            onHashtagClick?.invoke(
                R.string.area_social_comment_hashtag.getStringFormat(
                    it,
                    v.item.post!!.buildUrl(KreamApp.instance.configRepository.config?.socialShareUrl)
                )
            )
        }
    }
}

private fun onDetailClick0(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onDetailClick: Function1<SocialPost, Unit>?,
    it: View
) {
    // Tracks a "post" user click, then opens the post.
    v.item.post?.run {
        trackUserClick(v, "post")
        onDetailClick?.invoke(this)
    }
}

private fun onCommentCount(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    onReplyClick: Function1<Int, Unit>?,
    binding: Profile2Binding,
    it: View
) {
    v.item.post?.run {
        val postId = id
        // With a positive like count, its likers open. Otherwise the share button's click runs
        // instead.
        if (v.item.likeCount.isPositive()) onReplyClick?.invoke(postId)
        else binding.shareButton.performClick()
    }
}

private fun onFollowClick0(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onAuthorClick: Function1<SocialUser, Unit>?,
    it: View
) {
    // Tracking reads the post's author, while the callback uses the item's own socialUser. The
    // callback is skipped when that user is null.
    trackUserProfileTap(v)
    v.item.socialUser?.let {
        onAuthorClick?.invoke(it)
    }
}

private fun onAuthorPress(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onFollowClick: Function1<SocialUser, Unit>?,
    it: View
) {
    // Sends a follow event for the post's author, then passes the item's socialUser to the
    // callback when present.
    trackFollowClick(v)
    v.item.socialUser?.let {
        onFollowClick?.invoke(it)
    }
}

private fun onSaveClick0(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    binding: Profile2Binding,
    onSaveClick: Function1<SocialPost, Unit>?,
    it: View
) {
    // Clears the like animation state before the button path runs.
    binding.selectedStatus.isSelected = false
    val self = v.item.post
    if (self != null) {
        trackPostView(v, "button")
        // Unlike a double tap, the button calls onSaveClick whenever the liked state is known
        // (true or false), so it can also unlike.
        if (self.isLiked != null) {
            onSaveClick?.invoke(self)
        }
    }
}

private fun onMenuClick0(
    v: SocialViewHolder<SocialItem.FeedItem, *>,
    onMenuClick: Function1<SocialPost, Unit>?,
    it: View
) {
    v.item.post?.run {
        // Tracks a save-type event for the post before opening the menu.
        trackPostDetail(v)
        onMenuClick?.invoke(this)
    }
}

private fun onLikeCallback(
    v: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    onLikeToggle: Function3<Boolean, SocialPost, SocialUser, Unit>?,
    it: View
) {
    val p = v.item.post
    val a = v.item.socialUser
    // Needs a post, an author and a callback. The flag is true when the item's userId equals the
    // signed-in user's id.
    if (p != null && a != null && onLikeToggle != null) {
        onLikeToggle.invoke(v.item.userId == KreamApp.instance.currentUserId, p, a)
    }
}

/**
 * Passes every event to the detector. Because it always returns true, the view's own touch
 * handling never runs.
 */
private fun touchNoop(gestureDetector: GestureDetector, v: View, m: MotionEvent): Boolean {
    gestureDetector.onTouchEvent(m)
    return true
}

/**
 * The full feed row under the names the hashtag feed's list gives its callbacks (written from its
 * caller), in createFullFeedDelegate's order: the more button (true for one's own post), the
 * comments, writing a comment, a product tag, the likers, the author, the follow button, the like
 * button, the save button, an image page change, the video, a link in the text; then whether the
 * images show.
 */
fun socialFullFeedAdapterDelegate(
    viewHolderDelegate: Function3<Boolean, SocialPost, SocialUser, Unit>? = null,
    commentDelegate: Function1<SocialPost, Unit>? = null,
    writeCommentDelegate: Function1<SocialPost, Unit>? = null,
    itemTagDelegate: Function4<Product, Int?, String, Int, Unit>? = null,
    likeUsersDelegate: Function1<Int, Unit>? = null,
    profileDelegate: Function1<SocialUser, Unit>? = null,
    blockUserDelegate: Function1<SocialUser, Unit>? = null,
    showMyPostDelegate: Function1<SocialPost, Unit>? = null,
    showReportDelegate: Function1<SocialPost, Unit>? = null,
    updatePostPositionDelegate: Function2<Int, Int, Unit>,
    verifiedActionDelegate: Function1<SocialPost, Unit>? = null,
    styleNoticeIgnoreDelegate: Function1<String, Unit>? = null,
    showImages: Boolean = false,
): AdapterDelegate<List<SocialItem>> = createFullFeedDelegate(
    viewHolderDelegate, commentDelegate, writeCommentDelegate, itemTagDelegate, likeUsersDelegate,
    profileDelegate, blockUserDelegate, showMyPostDelegate, showReportDelegate,
    updatePostPositionDelegate, verifiedActionDelegate, styleNoticeIgnoreDelegate, showImages
)
