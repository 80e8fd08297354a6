/*
 * Builds two adapter delegates: a mini-feed post cell that shows an image and can play a post's
 * first video, and a full-width user row that hosts a list of those cells. The row delegate
 * creates one SocialUserAdapter per holder with the post-cell delegate and, on each bind, maps the
 * user's latestPosts into DefaultItem entries that it submits to that adapter. Each post cell
 * keeps its own ConstraintSet, a cached FeedVideoView and one player listener. The listener is
 * attached when the cell is toggled on and detached on recycle or detach. Toggling the row resets
 * and re-dispatches playback across its mini list.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.KicksItemBinding
import app.ui.binding.ProfileHeader4Binding
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.kicks.KicksRankPlayManager
import com.dorrivan.kream.ui.kicks.KicksVideoType
import com.dorrivan.kream.ui.kicks.addCustomLog
import com.dorrivan.kream.ui.social.feed.adapterDelegateSocialItemViewBinding
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.CashReceiptUtils
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatCompactCount
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.setVisibleOrGone
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaRequest
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer

/**
 * sourceProvider is called at click and play time, not at creation, so the source reflects the
 * adapter state at that moment.
 */
fun socialUserPostItemViewHolder(
    sourceProvider: () -> String?,
    kicksRankPlayManager: KicksRankPlayManager? = null,
    onPostClicked: (user: SocialUser?, item: SocialPost) -> Unit
): AdapterDelegate<List<SocialUserPostItem>> = adapterDelegateSocialItemViewBinding<SocialUserPostItem.DefaultItem, SocialUserPostItem, KicksItemBinding>({ inflater, parent -> KicksItemBinding.inflate(inflater, parent, false) }, { item, _, _ -> item is SocialUserPostItem.DefaultItem }) {
    binding.root.setOnClickListener {
        val position = bindingAdapterPosition
        // A holder that is being removed has no adapter position; the click is then dropped before
        // any tracking or callback.
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        sourceProvider()?.let { trackPostClick(this, it, item.headerTitle) }
        onPostClicked(item.author, item.socialPost)
    }
    // Both values live as long as the holder and are reused across binds. videoView stays null
    // until the first activation looks it up.
    val mConstrainSet = ConstraintSet()
    var videoView: FeedVideoView? = null
    // Hides the thumbnail once playback has actually started, shows it otherwise
    val listener: EventListener = object : EventListener {
        override fun onStateChanged(state: PrismPlayer.State) {
            when (state) {
                PrismPlayer.State.PLAYING -> {
                    // The 50 ms delay and the second state check keep the thumbnail on screen if
                    // playback left PLAYING within that window.
                    binding.image.postDelayed({
                        if (videoView?.state == PrismPlayer.State.PLAYING)
                            binding.image.setVisibleOrGone(false)
                    }, 50)
                }
                PrismPlayer.State.PAUSED -> {
                    binding.image.setVisibleOrGone(true)
                }
                else -> {
                    binding.image.setVisibleOrGone(true)
                }
            }
        }
    }
    onBind {
        // Video posts get the video footer background, and every other post type gets the regular
        // post background.
        binding.footer.setBackgroundResource(if (item.socialPost.postType == PostType.Video) {
            R.color.videoFooterBackground
        } else {
            R.color.postFooterBackground
        })
        val layout = binding.footer
        // The set is cloned from the live layout and then applied back. A video uses the item's
        // aspect ratio; other posts clear the ratio and set width and height to 0, which means
        // match-constraint.
        mConstrainSet.clone(layout)
        if (item.socialPost.postType == PostType.Video) {
            mConstrainSet.setDimensionRatio(binding.image.id, item.aspectRatio)
        } else {
            mConstrainSet.setDimensionRatio(binding.image.id, null)
            mConstrainSet.constrainWidth(binding.image.id, 0)
            mConstrainSet.constrainHeight(binding.image.id, 0)
        }
        mConstrainSet.applyTo(layout)
        if (item.socialPost.postType == PostType.Video) {
            // The set is cloned again so that the kicksLayout ratio is applied on top of the image
            // constraints just set, rather than on a stale copy.
            mConstrainSet.clone(layout)
            mConstrainSet.setDimensionRatio(binding.kicksLayout.id, item.aspectRatio)
            mConstrainSet.applyTo(layout)
        }
        binding.thumbnail.setVisibleOrGone(item.postId > 0L)
        binding.titleText.setVisibleOrGone(item.postId > 0L)
        binding.titleText.text = item.postId.formatCompactCount()
        // A recycled holder may still have the image hidden from earlier playback, so each bind
        // shows it again.
        binding.image.setVisibleOrGone(true)
        binding.image.load(
            item.postText,
            R.drawable.post_image_placeholder,
            scale = ProductImageScale.Medium,
            onSuccessCallback = { _, _ ->
                binding.divider.setVisibleOrGone(true)
            }
        )
        binding.overlayImage.setVisibleOrGone(item.socialPost.postType == PostType.Video)
        // The tag is shown only when the current user passes hasTestStyle and isHumanDetected is
        // exactly true. A null user or a null flag both hide it.
        val showTagItem = KreamApp.instance.user?.run { CashReceiptUtils.hasTestStyle(this) } == true &&
            item.socialPost.isHumanDetected == true
        binding.tagItem.setVisibleOrGone(showTagItem)
        if (showTagItem) {
            binding.tagItem.bind(item.socialPost.humanTag, 4)
        }
    }
    // The listener is removed on recycle and on detach, so a player kept in the cache no longer
    // changes the image of a holder that is off screen.
    onViewRecycled {
        videoView?.removeEventListener(listener)
    }
    onViewDetachedFromWindow {
        videoView?.removeEventListener(listener)
    }
    // On activation, a post whose first video entry has media starts playback. Without media, and
    // on deactivation, the thumbnail stays visible.
    setOnToggle { activated ->
        if (activated) {
            val media = item.socialPost.videos?.firstOrNull()?.video
            if (media != null) {
                binding.kicksLayout.whenReady {
                    // The player view is looked up once inside kicksLayout after it is ready, and
                    // the same view is reused on later activations.
                    if (videoView == null) videoView =
                        binding.kicksLayout.findViewById<FeedVideoView>(R.id.feedVideoView)
                    videoView?.also { player ->
                        kicksRankPlayManager?.setCallback(object : KicksRankPlayManager.PlayCallback {
                            override fun onReplaced() {
                                videoView?.pause()
                            }

                            override fun onRankChanged() {
                                videoView?.play()
                            }
                        })
                        player.loadAndPlay(
                            MediaRequest(
                                videoId = media.videoId!!,
                                inKey = media.token,
                                apiStage = MediaApi.Stage.RELEASE
                            ).addCustomLog(KicksVideoType.STYLE, sourceProvider().orEmpty())
                            , true, 360, 360, false)
                        // The listener is attached only after loadAndPlay, so thumbnail changes
                        // follow this cell's playback.
                        player.addEventListener(listener)
                    }
                }
            } else {
                binding.image.setVisibleOrGone(true)
            }
        } else {
            videoView?.pause()
            binding.image.setVisibleOrGone(true)
        }
    }
}

/**
 * Builds the delegate for user rows. It returns AdapterDelegate<List<SocialItem>> and matches only
 * SocialUserItem.
 */
@SuppressLint("NotifyDataSetChanged")
fun socialUserViewHolder(
        onProfileClick: (SocialUser) -> Unit,
        onFollowClick: (SocialUser) -> Unit,
        onPostClick: (SocialUser?, SocialPost) -> Unit,
        kicksRankPlayManager: KicksRankPlayManager? = null,
        recycledViewPool: RecyclerView.RecycledViewPool? = null
): AdapterDelegate<List<SocialItem>> = adapterDelegateSocialItemViewBinding<SocialItem.SocialUserItem, SocialItem, ProfileHeader4Binding>({ inflater, parent -> ProfileHeader4Binding.inflate(inflater, parent, false) }, { item, _, _ -> item is SocialItem.SocialUserItem }) {
    (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    binding.container.setOnClickListener {
        trackUserProfileTap(this)
        item.socialUser?.let(onProfileClick)
    }
    binding.followButton.setOnClickListener {
        trackFollowClick(this)
        item.socialUser?.let(onFollowClick)
    }
    // Post cells count as the same when they are equal. Their source is the title of the
    // bindingAdapter, but only when that adapter is a FeedItemModel.
    val miniFeedAdapter = SocialUserAdapter<SocialUserPostItem> (ItemComparatorDiffCallback<SocialUserPostItem> { p1, p2 -> p1 == p2 }, socialUserPostItemViewHolder({(bindingAdapter as? FeedItemModel)?.title}, kicksRankPlayManager) { author, post -> onPostClick(author, post) })
    binding.postList.itemAnimator = null
    // A shared pool lets post cells be reused across user rows. With the item animator removed,
    // list updates appear without animation.
    binding.postList.setRecycledViewPool(recycledViewPool)
    binding.postList.adapter = miniFeedAdapter
    onBind {
        binding.nameText.text = item.followerCount.toString()
        // The follower count text is hidden when the count is null.
        binding.nameText.setVisibleOrGone(item.followerCount != null)
        binding.avatar.load(
            item.profileImage,
            R.drawable.profile_image_placeholder,
            scale = ProductImageScale.Small
        )
        binding.countText.setVerifiedText(item.handle, item.verifiedType)
        binding.title.text =
                getString2(R.string.followerLabel) + " " + item.followerCount.toLong().formatKoreanAmount(true)
        binding.followButton.setFollowState(
            item.isFollowing,
            item.socialUser?.relationship?.followedBy
        )
        // The follow button is hidden when the row belongs to the signed-in user.
        binding.followButton.setVisibleOrGone(item.userId != KreamApp.instance.currentUserId)
        val list = item.latestPosts.orEmpty()
        // A null or empty latestPosts list hides the scroll host. The list is still submitted, so
        // stale cells are cleared.
        binding.scrollHost.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        miniFeedAdapter.submitList(list.map { SocialUserPostItem.DefaultItem(it, item.socialUser) })
    }
    // Payloads are handled in order. Int.MAX_VALUE, MAX_VALUE - 1 and MAX_VALUE - 2 each refresh
    // one part of the row, and any other payload is ignored.
    onBindPayloads { list ->
        list.forEach {
            when (it) {
                // refresh the whole post list
                Int.MAX_VALUE -> {
                    // This rebinds every mini cell without diffing, using the adapter's current
                    // list.
                    binding.postList.adapter?.notifyDataSetChanged()
                }
                // refresh the follow state
                Int.MAX_VALUE - 1 -> {
                    binding.followButton.setFollowState(item.isFollowing, item.socialUser?.relationship?.followedBy)
                    binding.followButton.setVisibleOrGone(item.userId != KreamApp.instance.currentUserId)
                }
                // refresh the follower count
                Int.MAX_VALUE - 2 -> {
                    binding.title.text =
                        getString2(R.string.followerLabel) + " " + item.followerCount.toLong().formatKoreanAmount(true)
                }
            }
        }
    }
    // Only activation does work here, and it is posted so that postList has been laid out before
    // playback is reset and the idle scroll is dispatched.
    setOnToggle { toggle ->
        if (toggle) {
            binding.postList.post {
                miniFeedAdapter.resetPlaying(binding.postList)
                miniFeedAdapter.dispatchIdleScroll(binding.postList)
            }
        }
    }
}
