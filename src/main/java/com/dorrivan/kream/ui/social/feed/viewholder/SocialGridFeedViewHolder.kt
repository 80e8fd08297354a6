/*
 * Builds the adapter delegate that draws one feed post as a grid cell and, for video posts, plays
 * the first video in place. Click listeners are set once when the holder is created and read the
 * current item when tapped. onBind resizes the image frame and footer with one shared
 * ConstraintSet, then fills in the texts, the like count and the admin-only views, while a payload
 * of Int.MAX_VALUE refreshes only the like views. The setOnToggle callback starts playback and
 * attaches a PlayerEventListener when it receives true, and pauses when it receives false. Detach
 * and recycle remove that listener again.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.kicks.KicksVideoType
import com.dorrivan.kream.ui.kicks.addCustomLog
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.adapterDelegateSocialItemViewBinding
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatCompactCount
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaRequest
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.FeedItemBinding

/**
 * When alwaysShowImpressions is true, the impression count is shown to every user without the
 * highlight. onPostClick also receives the holder's adapter position at the time of the tap.
 */
fun socialGridFeedViewHolder(
    alwaysShowImpressions: Boolean = false,
    onPostClick: (SocialItem.FeedItem, Int) -> Unit,
    onUserClick: (SocialUser) -> Unit,
    onPostButtonClick: (SocialPost) -> Unit
) = adapterDelegateSocialItemViewBinding<SocialItem.FeedItem, SocialItem, FeedItemBinding>(
        { inflater, group -> FeedItemBinding.inflate(inflater, group, false) }
) {
            // One ConstraintSet is reused for every bind of this holder. Each clone replaces its
            // contents with the target layout's constraints before any edit, so edits never carry
            // over between layouts or items.
            val constraintSet = ConstraintSet()
            with(binding) {
                photoFrame.setOnClickListener {
                    // True when at least one image of the post has a non-empty productTags list; a
                    // null post or a null image list counts as false.
                    val hasProductTags = item.post?.images?.any { !it.productTags.isNullOrEmpty() } == true
                    trackFeedClick(this@adapterDelegateSocialItemViewBinding, hasProductTags, item.userId, item.title)
                    onPostClick(item, bindingAdapterPosition)
                }
                nameText.setOnClickListener {
                    val hasProductTags = item.post?.images?.any { !it.productTags.isNullOrEmpty() } == true
                    trackFeedClick(this@adapterDelegateSocialItemViewBinding, hasProductTags, item.userId, item.title)
                    onPostClick(item, bindingAdapterPosition)
                }
                avatarImage.setOnClickListener {
                    trackUserProfileTap(this@adapterDelegateSocialItemViewBinding)
                    item.socialUser?.let(onUserClick)
                }
                subtitleText.setOnClickListener {
                    trackUserProfileTap(this@adapterDelegateSocialItemViewBinding)
                    item.socialUser?.let(onUserClick)
                }
                actionsLayout.setOnClickListener {
                    trackPostView(this@adapterDelegateSocialItemViewBinding, "button")
                    item.post?.let(onPostButtonClick)
                }
            }

            // Looked up inside kicksLayout the first time playback is toggled on, then kept for
            // the life of the holder. While it is null, onBind treats the video as not playing and
            // shows the still image.
            var videoView: FeedVideoView? = null
            // One listener instance per holder, so the same object that is added on play is the
            // one removed on detach or recycle.
            val playerEventListener = PlayerEventListener(this)
            onBind {
                // 表示サイズを画像の比率に合わせて調整
                constraintSet.apply {
                    clone(binding.bodyLayout)
                    setDimensionRatio(binding.photoFrame.id, item.aspectRatio.dimensionRatio)
                    applyTo(binding.bodyLayout)

                    val post = item.post
                    val isVideo = post?.postType == PostType.Video
                    binding.footerLayout.setBackgroundResource(
                            if (isVideo) R.color.feed_video_background else R.color.feed_image_background
                    )

                    // For an image post, the ratio is cleared and both sizes are set to 0, which
                    // is match-constraints in ConstraintLayout. The badge then fills the space its
                    // constraints allow instead of following a ratio.
                    clone(binding.footerLayout)
                    if (isVideo) {
                        setDimensionRatio(binding.badgeImage.id, item.aspectRatioString)
                    } else {
                        setDimensionRatio(binding.badgeImage.id, null)
                        constrainWidth(binding.badgeImage.id, 0)
                        constrainHeight(binding.badgeImage.id, 0)
                    }
                    applyTo(binding.footerLayout)

                    if (isVideo) {
                        // Cloned again after the first applyTo, so the kicksLayout ratio is added
                        // on top of the badge changes just applied.
                        clone(binding.footerLayout)
                        setDimensionRatio(binding.kicksLayout.id, item.aspectRatioString)
                        applyTo(binding.footerLayout)
                    }
                    loading = isVideo
                    binding.badgeImage.load(item.firstImageUrl, R.drawable.placeholder_feed_image, scale = ProductImageScale.Medium)
                    // If this holder's player is already playing when the holder is rebound, the
                    // still image stays hidden so it does not cover the running video.
                    binding.badgeImage.setVisibleOrGone(videoView?.state != PrismPlayer.State.PLAYING)
                    binding.kicksLayout.setVisibleOrGone(isVideo)
                    val iconRes = item.drawableRes
                    if (iconRes != null) {
                        binding.iconImage.setImageResource(iconRes)
                    }
                    binding.iconImage.setVisibleOrGone(iconRes != null)
                }
                binding.avatarImage.load(item.profileImage, R.drawable.placeholder_profile, scale = ProductImageScale.Small)
                binding.subtitleText.text = item.handle
                // An empty or null title falls back to the text. The name view is hidden only when
                // both are null or empty.
                val name = item.title?.takeIf { it.isNotEmpty() } ?: item.text
                binding.nameText.text = name
                binding.nameText.setVisibleOrGone(!name.isNullOrEmpty())
                binding.thumbnailImage.isSelected = item.isLiked
                binding.titleText.setVisibleOrGone(item.likeCount != 0L)
                binding.titleText.text = item.likeCount.formatCompactCount()
                val user = KreamApp.instance.user
                // A null user is never treated as admin here; otherwise the result of hasTestStyle
                // decides.
                val isAdminUser = user != null && user.hasTestStyle()
                val post = item.post
                // The human tag shows only for admin users on posts with isHumanDetected set. When
                // it is hidden, bind is skipped and the view keeps its earlier content.
                val showTag = isAdminUser && post?.isHumanDetected == true
                binding.tagItem.setVisibleOrGone(showTag)
                if (showTag) {
                    binding.tagItem.bind(post?.humanTag, 4)
                }
                binding.impressionCountView.setVisibleOrGone(isAdminUser || alwaysShowImpressions)
                // Checked after setVisibleOrGone, so the count and the highlight are set only when
                // the view is shown. The highlight is on only when admin status alone made the
                // view visible.
                if (binding.impressionCountView.isVisible) {
                    binding.impressionCountView.count = post?.impressionCount?.total?.formatCompactCount()
                    binding.impressionCountView.setHighlighted(!alwaysShowImpressions && isAdminUser)
                }
            }
            // Only Int.MAX_VALUE is handled: it updates the like views without reloading images or
            // reapplying constraints. Any other payload is ignored.
            onBindPayloads { payloads ->
                payloads.forEach { id ->
                    when (id) {
                        // いいね状態の変更
                        Int.MAX_VALUE -> {
                            binding.thumbnailImage.isSelected = item.isLiked
                            binding.titleText.setVisibleOrGone(item.likeCount != 0L)
                            binding.titleText.text = item.likeCount.formatCompactCount()
                        }
                        else -> Unit
                    }
                }
            }
            onViewDetachedFromWindow {
                // Removing the listener on both detach and recycle stops an earlier player from
                // changing this cell's image after it leaves the screen or is reused for another
                // item.
                videoView?.removeEventListener(playerEventListener)
            }
            onViewRecycled {
                videoView?.removeEventListener(playerEventListener)
            }
            setOnToggle {
                if (it) {
                    // Only the first video of the post is used. With no video value, turning the
                    // toggle on does nothing.
                    val video = item.post?.videos?.firstOrNull()
                    val value = video?.video
                    if (value != null) {
                        binding.kicksLayout.whenReady {
                            if (videoView == null) {
                                videoView = binding.kicksLayout.findViewById(R.id.feed_video_view)
                            }
                            videoView?.let {
                                // If the player is already playing, the still image is hidden at
                                // once instead of waiting for the next state change.
                                if (it.state == PrismPlayer.State.PLAYING) {
                                    binding.badgeImage.isVisible = false
                                }
                                val mediaRequest = value.let { videoValue ->
                                    MediaRequest(
                                            videoId = videoValue.videoId!!,
                                            inKey = videoValue.token,
                                            apiStage = MediaApi.Stage.RELEASE
                                    )
                                }
                                // The screen name is empty when the adapter is not a
                                // FeedItemModel.
                                it.loadAndPlay(mediaRequest.addCustomLog(KicksVideoType.STYLE, (bindingAdapter as? FeedItemModel)?.title ?: ""),
                                        true, initialResolution = 360, targetResolution = 360)
                                // Added after each loadAndPlay call. From then on,
                                // PlayerEventListener hides or shows badgeImage on PLAYING, PAUSED
                                // and ERROR.
                                it.addEventListener(playerEventListener)
                            }
                        }
                    }
                } else {
                    // Toggling off only pauses and leaves the listener attached, so a PAUSED state
                    // from the player brings the still image back.
                    videoView?.pause()
                }
            }
        }
