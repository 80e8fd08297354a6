/*
 * Shows one video post as a page whose playback is driven by a KicksMainViewModel shared with the
 * activity. That shared model says which video is selected, whether sound is muted and whether
 * vertical scrolling is on. Each page owns its own PrismPlayer and a per-page KicksViewModel, and
 * renders the post from that model's state. Touches on the video go through a GestureDetector:
 * double tap likes, long press pauses and hides the overlay, and single tap toggles mute or
 * collapses the description. Button clicks go to the page model, and its side effects come back
 * through handleSideEffect as dialogs, sheets and activity launches. The player is created in
 * onCreateView, wired up in onViewCreated and released in onDestroyView, and its state callbacks
 * add up watched seconds for the main model.
 */
package com.dorrivan.kream.ui.kicks

import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.services.social.VideoPostWatchHistoryDetail
import com.dorrivan.kream.tracker.util.trackClickStyleComment
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStylePostTag
import com.dorrivan.kream.tracker.util.trackClickStyleProfileById
import com.dorrivan.kream.tracker.util.trackClickStyleReactionForPost
import com.dorrivan.kream.tracker.util.trackClickStyleSave
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.widget.ReadMoreTextView
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.setTextWithMentions
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.naver.prismplayer.Feature
import com.naver.prismplayer.PrismPlayerFactory
import com.naver.prismplayer.player.CacheErrorInterceptor
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.DefaultAudioFocusHandler
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.KicksFeedItemBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class KicksViewFragment : Hilt_KicksViewFragment<KicksFeedItemBinding>(KicksFeedItemBinding::inflateWithParent) {

    companion object {
        const val SOCIAL_POST_KEY = "social_post"
        /**
         * Packs the post into the fragment arguments under SOCIAL_POST_KEY so it survives fragment
         * recreation.
         */
        fun newInstance(post: SocialPost) = KicksViewFragment().apply {
            arguments = bundleOf(SOCIAL_POST_KEY to post)
        }
    }

    /**
     * One evaluator is kept and reused for every bottom bar colour update in videoSelection
     * instead of being allocated per event.
     */
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null, so every use
     * outside that window goes through the safe call and does nothing.
     */
    private var player: PrismPlayer? = null

    private val viewModel: KicksViewModel by viewModels()
    /**
     * Scoped to the activity, so every page in the same activity reads and writes this one
     * instance (selection, mute, long press, vertical scroll, watch history).
     */
    private val mainViewModel: KicksMainViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * The pending debounced reaction to the latest main state; renderMainState cancels it before
     * launching a new one, so only the newest state within 150 ms acts on the player.
     */
    private var renderJob: Job? = null

    /**
     * Playback position in seconds when playing last started, used as the baseline for the next
     * watched interval.
     */
    private var lastPosition: Double = 0.0
    /**
     * Seconds watched since the last report, accumulated across PAUSED and FINISHED callbacks.
     */
    private var watchedSeconds: Double = 0.0
    /**
     * Set by onPause and by renderMainState when another video is selected; the PAUSED callback
     * only reports watch history while it is true and then clears it.
     */
    private var watchLogged = false


    /**
     * The dialog and button index from the positive button callback are not used; confirming only
     * blocks the user carried by the navigation event.
     */
    private fun submitReport(
        navigation: KicksNavigation.ShowBlockUserAlertDialog,
        dialog: DialogInterface,
        i: Int
    ) = viewModel.blockUser(navigation.user)

    private fun openShareLink(v: View) {
        // Opens the saved URI from UriScheme, used as the snack bar's action.
        UriScheme.handleUri(requireContext(),
            UriScheme.savedUri())
    }

    private fun onLikeButtonClicked(v: View) {
        // Tracks with clickType "button" so it can be told apart from the "double_tap" like in
        // gestureListener.
        viewModel.trackClickStyleReactionForPost(
            screenName = pageName,
            post = viewModel.socialPost,
            clickType = "button",
            targetType = "post")
        viewModel.updateLike()
    }

    /**
     * Routes to the like list dialog through the NavigateLikeList side effect.
     */
    private fun onCommentButtonClicked(v: View) = viewModel.navigateLikeList()

    private fun onDislikeClicked(v: View) {
        viewModel.trackClickStyleComment(
            screenName = pageName,
            postId = viewModel.postId,
            type = viewModel.socialPost.postType,
            userId = viewModel.userName,
            targetType = "post")
        // isWrite = false opens the comment list without the write mode; onLikeClicked below sends
        // the same tracking but passes true.
        viewModel.navigateCommentList(isWrite = false)
    }

    private fun onLikeClicked(v: View) {
        viewModel.trackClickStyleComment(
            screenName = pageName,
            postId = viewModel.postId,
            type = viewModel.socialPost.postType,
            userId = viewModel.userName,
            targetType = "post")
        viewModel.navigateCommentList(isWrite = true)
    }

    private fun onShareButtonClicked(v: View) {
        viewModel.trackClickStyleSave(
            screenName = pageName,
            post = viewModel.socialPost)
        // Tracks before toggling, so the event is sent with the post as it was before the save
        // toggled.
        viewModel.updateSavedPost()
    }

    private fun onBookmarkClicked(v: View) = viewModel.showProfileReportDialog()

    private fun onUserClicked(v: View) {
        viewModel.clickProductContainer(pageName)
    }

    private fun onReadMoreClicked(v: View) {
        // Forwards the click to the description view so the read more text behaves as if the
        // description itself was tapped.
        binding.descriptionText.performClick()
    }

    private fun onDescriptionCollapseClicked(v: View) {
        // Only an expanded description is collapsed; a tap on a collapsed one does nothing here.
        if (binding.descriptionText.state == ReadMoreTextView.State.EXPANDED) {
            binding.descriptionText.collapse()
        }
    }


    private fun onVideoTouch(detector: GestureDetector, v: View, me: MotionEvent): Boolean {
        // Returning false in ERROR leaves the touch unconsumed and skips the gesture detector, so
        // no gestures act on a failed player.
        if (player?.state == PrismPlayer.State.ERROR) {
            return false
        } else if (me.action == MotionEvent.ACTION_UP || me.action == MotionEvent.ACTION_CANCEL) {
            // Finger lift or cancel ends a long press: playback resumes and both view models clear
            // the flag so the overlay comes back.
            if (viewModel.state.longPressed) {
                startPlaybackIfShown()
                viewModel.longPressed(false)
                mainViewModel.longPressed(false)
            }
        }

        // Every other event is fed to the detector so double tap, long press and single tap can be
        // recognised from the full sequence.
        detector.onTouchEvent(me)
        return true
    }

    private fun onOverlayTouch(v: View, me: MotionEvent): Boolean {
        // Consumes every touch so nothing under the separator receives it.
        return true
    }

    private fun onProfileClicked(v: View) {
        // Profile and follow clicks are ignored until the player reports LOADED, which is when
        // renderState first binds the profile.
        if (viewModel.state.videoLoaded) {
            viewModel.trackClickStyleProfileById(
                screenName = pageName,
                socialUserId = viewModel.userName
            )
            mainViewModel.navigateProfile()
        }
    }

    private fun onFollowClicked(v: View) {
        if (viewModel.state.videoLoaded) {
            viewModel.trackClickStyleFollow(
                screenName = pageName,
                social = viewModel.state.socialUser)
            viewModel.updateFollow()
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(me: MotionEvent): Boolean {
            val s = viewModel.state.post
            // Likes only when the post is loaded and isLiked is exactly false, so a double tap
            // never unlikes and a null isLiked is skipped.
            if (s != null && s.isLiked == false) {
                viewModel.trackClickStyleReactionForPost(
                    screenName = pageName,
                    post = viewModel.socialPost,
                    clickType = "double_tap",
                    targetType = "post")
                viewModel.updateLike()
            }

            // The large heart is shown on every double tap, even when the post was already liked.
            binding.image.apply {
                setImageResource(R.drawable.ic_kicks_like_large)
                alpha = 1F
                visibility = View.VISIBLE
                // Clearing and then setting isSelected forces a change of selected state each
                // time, so a drawable that depends on that state is refreshed on repeated taps.
                isSelected = false
                isSelected = true
            }
            return true
        }

        override fun onLongPress(me: MotionEvent) {
            // The main model learns first, so the shared state shows the long press before the
            // page state and the pause.
            mainViewModel.longPressed(true)
            viewModel.longPressed(true)
            player?.pause()
        }

        override fun onSingleTapConfirmed(me: MotionEvent): Boolean {
            // A tap while the description is expanded only collapses it; mute is toggled only when
            // it is not expanded.
            if (binding.descriptionText.state == ReadMoreTextView.State.EXPANDED) {
                binding.descriptionText.collapse()
            } else {
                // The new mute state is the reverse of KicksViewerActivity.isMute.
                val isMuted = KicksViewerActivity.isMute.not()
                // Example: when isMute is false, isMuted becomes true, the volume goes to 0f and
                // the sound-off icon is shown.
                player?.setVolume(if (isMuted) 0f else 1f)
                mainViewModel.setMute(isMuted)

                // The icon shows at full alpha, stays for 1500 ms and fades out over 200 ms.
                binding.image.apply {
                    setImageResource(if (isMuted) R.drawable.ic_kicks_sound_off else R.drawable.ic_kicks_sound_on)
                    visibility = View.VISIBLE
                    alpha = 1F
                    animate()
                        .alpha(0F)
                        .setStartDelay(1500)
                        .setDuration(200)
                        .start()
                }
            }
            return true
        }
    }

    private val playerListener = object : EventListener {

        override fun onStateChanged(state: PrismPlayer.State) {
            when (state) {
                PrismPlayer.State.LOADING -> {
                    // The photo view doubles as a loading and retry indicator; its click listener
                    // is cleared so a tap during loading does not retry.
                    binding.photo.apply {
                        setImageResource(R.drawable.ic_kicks_loading)
                        setOnClickListener(null)
                        visibility = View.VISIBLE
                    }
                }
                PrismPlayer.State.LOADED -> {
                    // Marks the page state as loaded, which unlocks profile and follow clicks and
                    // profile binding.
                    viewModel.videoLoaded()
                }
                PrismPlayer.State.PLAYING -> {
                    binding.photo.visibility = View.GONE
                    // Hides the thumbnail that onViewCreated loaded into logo, now that frames are
                    // playing.
                    binding.logo.setVisibleOrGone(false)

                    // Baseline for the next interval; after the FINISHED seek to 0 this is near 0.
                    lastPosition = getPlaybackPositionSeconds()
                }
                PrismPlayer.State.PAUSED -> {
                    binding.photo.visibility = View.GONE
                    // Outside watchLogged a pause, such as a long press, keeps accumulating
                    // without reporting.
                    if (watchLogged) {
                        // lastPosition now holds the seconds played since playback started
                        lastPosition = getPlaybackPositionSeconds() - lastPosition
                        // Example: playing started at 2.0 s and paused at 7.5 s, so 5.5 is added
                        // to watchedSeconds.
                        watchedSeconds += lastPosition
                        val seconds = watchedSeconds.coerceAtLeast(0.0)
                        // Only a positive total is reported; zero or negative totals are dropped
                        // but still reset below.
                        if (seconds > 0) {
                            mainViewModel.addWatchHistory(
                                VideoPostWatchHistoryDetail(
                                    viewModel.postId,
                                    "Video".lowercase(),
                                    viewModel.userName,
                                    viewModel.videoHeight,
                                    viewModel.videoDuration,
                                    watchedSeconds.coerceAtLeast(0.0),
                                    pageName
                                )
                            )
                        }
                        // Reset after every logged pause, reported or not, so the next visit
                        // starts counting from zero.
                        watchedSeconds = 0.0
                        watchLogged = false
                    }
                }
                PrismPlayer.State.FINISHED -> {
                    val currentPlayer = player
                    if (currentPlayer != null) {
                        // Counts the stretch from the last baseline to the end. Example: a
                        // duration of 30 and a baseline of 10 add 20 to watchedSeconds.
                        lastPosition = viewModel.videoDuration - lastPosition
                        watchedSeconds += lastPosition

                        // Loops the video by seeking back to the start and replaying when the view
                        // is on screen.
                        currentPlayer.seekTo(0L)
                        startPlaybackIfShown()
                    }
                }
                PrismPlayer.State.ERROR -> {
                    // On failure the thumbnail is hidden and the photo view becomes a retry
                    // button.
                    binding.logo.setVisibleOrGone(false)
                    binding.photo.apply {
                        setImageResource(R.drawable.ic_kicks_retry)
                        setOnClickListener {
                            // A retry prepares the player again and starts playback only if the
                            // video view is shown.
                            player?.prepare()
                            startPlaybackIfShown()
                        }
                        visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * playbackPosition is read as milliseconds. Example: 12500 gives 12.5. Returns 0.0 without a player.
     */
    private fun getPlaybackPositionSeconds(): Double {
        return player?.playbackPosition?.toDuration(DurationUnit.MILLISECONDS)?.toDouble(DurationUnit.SECONDS) ?: 0.0
    }

    private fun startPlaybackIfShown() {
        // isShown requires the view and all its ancestors to be visible and attached, so pages off
        // screen do not start playing.
        if (binding.videoView.isShown) {
            player?.play()
        }
    }

    private fun handleSideEffect(sideEffect: KicksNavigation) {
        when (sideEffect) {
            KicksNavigation.NavigateLoginSignup -> startActivity(
                Intent(getContext(), LoginSignupActivity::class.java)
            )
            is KicksNavigation.ShowProfileReportDialog -> {
                // The report dialog's result comes back through the "SendToCustomerIssueDialog"
                // fragment result listener registered in onCreate and handled by onSheetResult.
                SendToCustomerIssueDialog.newInstance(
                    pageName,
                    sideEffect.user.username.normalizeHandle(),
                    getString(R.string.report_style),
                    "general",
                    "general_report_style",
                    sideEffect.post.id.toString(),
                    user = sideEffect.user,
                    feedUrl = sideEffect.shareFeed
                ).show(childFragmentManager, null)
            }
            is KicksNavigation.ShareFeed -> {
                // Shares the URL as plain text through the system chooser; startActivitySafely is
                // used for the launch.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                intent.type = "text/plain"
                startActivitySafely(Intent.createChooser(intent, null))
            }
            is KicksNavigation.ShowBlockUserAlertDialog -> {
                // The message is the normalised handle followed by the block message string; only
                // the positive button acts, while cancel just dismisses.
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.block_user_title)
                    .setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message))
                    .setPositiveButton(R.string.confirm) { dialog, which ->
                        submitReport(sideEffect, dialog, which)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            is KicksNavigation.ShowToast -> showToastMessage(sideEffect.message)
            is KicksNavigation.ShowSnackBar -> {
                KreamSnackBar.createWithText(
                    binding.root,
                    sideEffect.imageUrl,
                    mainResId = sideEffect.textResId
                ).apply {
                    // The action text opens the saved URI through openShareLink, and this view
                    // model is passed as the logger for tracking the click.
                    setTextResource(
                        sideEffect.actionResId,
                        logger = viewModel,
                        trackingId = pageName,
                        trackingScreenName = UriScheme.savedUri().toString()) { view -> openShareLink(view) }
                    show()
                }
            }
            is KicksNavigation.NavigateLikeList -> KicksLikeListDialog.newInstance(sideEffect.postId)
                .show(childFragmentManager, null)
            is KicksNavigation.NavigateCommentList ->
                FeedCommentsListDialog.newInstance(
                    sideEffect.post,
                    sideEffect.showKeyboard,
                    sideEffect.commentId
                )
                    .show(childFragmentManager, null)
            is KicksNavigation.ShowProductBottomSheet -> {
                KicksProductBottomSheetDialog.create(sideEffect.productTags)
                    .show(childFragmentManager, null)
            }
            is KicksNavigation.NavigateProductDetail -> {
                Intent(getContext(), ProductDetailActivity::class.java).apply {
                    // The arguments go under "product_detail_args_key", which
                    // ProductDetailActivity must read with the same key.
                    putExtra("product_detail_args_key", sideEffect.productDetailArgs)
                    startActivity(this)
                }
            }
            is KicksNavigation.ShowMyPostDialog -> {
                // The second argument is passed as true for this screen.
                MyPostDialog.newInstance(sideEffect.post, true).show(childFragmentManager, null)
            }
            KicksNavigation.NavigateBack -> {
                // Closes the whole activity, so every page goes with it.
                requireActivity().finish()
            }
            // The product sheet's events (its view model posts them, this screen's never does).
            else -> Unit
        }
    }

    private fun onSheetResult(requestKey: String, bundle: Bundle) {
        // The result bundle can carry a user to block, a feed URL to share, or both, and each
        // present key is handled separately.
        bundle.getParcelable<SocialUser>("blockUser")?.let {
            viewModel.showBlockUserAlertDialog(it)
        }

        // Sharing goes back through the view model, which answers with a ShareFeed side effect.
        bundle.getString("feedUrlKey")
            ?.let { viewModel.shareFeed(it) }
    }

    private fun initPlayer() {
        // Runs from onViewCreated after onCreateView has created the player, so the non-null
        // assertion on the next line holds on that path.
        binding.videoView.attachPlayer(player)
        binding.seekBar.setPlayer(player!!)

        // Loads the post's video source tagged as STYLE with this page's name, and configures the
        // player in the override block.
        player?.loadWithOverride(
            viewModel.createVideoSource()
                .addCustomLog(KicksVideoType.STYLE, pageName)
        ) {
            it.addFeature(Feature.ACTIVE_PREPARATION)
            it.setHandler(
                DefaultAudioFocusHandler(
                    requestAtLossTransient = true,
                    abandonAtLossTransient = true,
                    focusGain = 2
                )
            )
            // The lambda reads isResumed at call time, so the player sees the fragment's current
            // resumed state rather than a snapshot.
            it.setResumedState { isResumed }
            it.setOnStop { }
            it.addInterceptor(CacheErrorInterceptor())
        }

        // Applies the shared mute state at start, so a new page opens with the same sound setting
        // as the others.
        player?.setVolume(if (mainViewModel.state.isMute) 0f else 1f)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUiEvent() {

        // One detector is shared by all touch events on the video area, so it keeps its state
        // across the sequence of events.
        val detector = GestureDetector(requireContext(), gestureListener)

        // dividerBottom is the surface that receives video gestures.
        binding.dividerBottom.setOnTouchListener { v, me -> onVideoTouch(detector, v, me) }

        binding.separator.setOnTouchListener { v, me -> onOverlayTouch(v, me) }

        with(binding.contentLayout) {
            // Animates size changes inside contentLayout over 400 ms, such as the description
            // expanding or collapsing.
            layoutTransition = LayoutTransition().apply {
                enableTransitionType(
                    LayoutTransition
                        .CHANGING
                )
                setDuration(LayoutTransition.CHANGING, 400)
            }

            // Keeps the change animation from spreading to parent views.
            layoutTransition.setAnimateParentHierarchy(false)
        }

        with(binding.profileView) {
            setProfileClickListener { onProfileClicked(it) }
            setFollowClickListener { onFollowClicked(it) }
        }

        with(binding.shareIcon) {
            setOnIconClickListener { onLikeButtonClicked(it) }
            setOnTextClickListener { onCommentButtonClicked(it) }
        }

        binding.iconView.setOnClickListener { onDislikeClicked(it) }
        binding.titleText.setOnClickListener { onLikeClicked(it) }
        binding.closeIcon.setOnClickListener { onShareButtonClicked(it) }
        binding.likeIcon.setOnClickListener { onBookmarkClicked(it) }
        binding.productView.setOnClickListener { onUserClicked(it) }
        binding.priceText.setOnClickListener { onReadMoreClicked(it) }

        with(binding.descriptionText) {
            // An expanded description dims the video area through dividerBottom's foreground, and
            // collapsing removes the dim.
            changeListener = {
                when (it) {
                    ReadMoreTextView.State.EXPANDED -> {
                        binding.dividerBottom.foreground =
                            ColorDrawable(R.color.dim_overlay.getColorInt())
                    }
                    ReadMoreTextView.State.COLLAPSED -> binding.dividerBottom.foreground = null
                    else -> {}
                }
            }

            setOnClickListener { onDescriptionCollapseClicked(it) }
        }
    }

    private fun renderMainState(state: KicksMainState) {
        val postId = state.selectedVideoId

        // Debounce: a new main state cancels the previous pending job, so quick swipes do not
        // start and stop players for pages passed over.
        renderJob?.cancel()
        renderJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(150)
            // Compares this page's video id with the selected one after the delay, so the decision
            // uses the source current at that moment.
            if (viewModel.createVideoSource().id == postId) {

                // Acts only while vertical scrolling is off; the main model controls that flag.
                if (mainViewModel.state.enableVerticalScroll.not()) {
                    // A player that is not playing is rewound to the start, so a reselected page
                    // restarts; one already playing keeps going.
                    if (player?.state != PrismPlayer.State.PLAYING) {
                        player?.pause()
                        player?.seekTo(0L)
                    }

                    startPlaybackIfShown()
                }
            } else {
                // A page that is no longer selected pauses and marks its watch time for logging on
                // the PAUSED callback.
                player?.pause()
                watchLogged = true

                binding.image.visibility = View.GONE
                binding.descriptionText.collapse()
            }
        }
        // Volume follows the shared mute flag at once, without waiting for the debounce.
        player?.setVolume(if (state.isMute) 0f else 1f)
    }

    private fun renderState(state: KicksState) {
        with(binding) {

            // A long press hides the group and the title text so only the video stays on screen.
            val isGroupVisible = state.longPressed.not()
            group.visibility = if (isGroupVisible) View.VISIBLE else View.GONE
            titleText.visibility = if (isGroupVisible) View.VISIBLE else View.GONE

            with(profileView) {
                // The profile stays unbound until the video is loaded.
                if (state.videoLoaded) {
                    val profileImage = state.socialUser?.profileImageUrl
                    val userName = state.socialUser?.username?.normalizeHandle()
                    bindProfile(profileImage, userName)

                    val currentUserId = KreamApp.getInstance().currentUserId
                    // The follow button shows loading when KreamApp's currentUserId equals this
                    // user's userId.
                    val showLoading = currentUserId != null &&
                            currentUserId == state.socialUser?.id

                    // A missing user counts as not following.
                    val isFollowing = state.socialUser?.isFollowing ?: false
                    updateFollowState(isFollowing, showLoading)
                }
            }

            shareIcon.apply {
                // Missing post data shows zero counts and an unselected state instead of leaving
                // stale values.
                setNumberCount(state.post?.likeCount ?: 0L)
                isSelected = state.post?.isLiked ?: false
            }

            iconView.apply {
                setNumberCount(state.post?.commentCount ?: 0L)
            }

            priceText.apply {
                // The title view is hidden for a null, empty or whitespace-only title.
                val isPriceVisible = state.post?.title.isNullOrBlank().not()
                visibility = if (isPriceVisible) View.VISIBLE else View.GONE

                text = state.post?.title
            }

            scrollView.apply {
                // The scroll view holding the description is hidden when the post text is null or
                // blank.
                val isDescriptionVisible = state.post?.text.isNullOrBlank().not()
                visibility = if (isDescriptionVisible) View.VISIBLE else View.GONE
            }

            descriptionText.setTextWithMentions(
                state.post?.text,
                state.post?.lookup,
                color = R.color.mention_text,
                hashColor = R.color.mention_text,
                onClick = {
                    if (it.getLookupText().startsWith("#")) {
                        viewModel.trackClickStylePostTag(pageName, it.getLookupText())
                    }
                })

            closeIcon.apply {
                setNumberCount(state.post?.savedCount ?: 0L)
                isSelected = state.post?.isSaved ?: false
            }

            // Tags are passed the long press flag along with the product tags.
            productView.bindTags(state.productTags, state.longPressed)

            val isImpressionCountVisible =
                KreamApp.getInstance().user?.hasTestStyle() == true
            impressionCount.setVisibleOrGone(isImpressionCountVisible)

            with(impressionCount) {
                // Count and highlight are set only while visible, so hidden counts are never
                // formatted.
                if (visibility == View.VISIBLE) {
                    count = state.post?.impressionCount?.total?.formatKoreanAmount()
                    setHighlighted(isImpressionCountVisible)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recomputes the video size because the root size changes with the new configuration.
        updateAspectRatio()
    }

    private fun updateAspectRatio() {
        // Uses the first video's aspect ratio, defaulting to 1f (square) when there is no video or
        // ratio.
        val videoRatio =
                viewModel.socialPost.videos?.firstOrNull()?.aspectRatio ?: 1f
        // Sizes captured now are fallbacks in case the root still reports zero when the layout
        // pass runs.
        val deviceWidth = binding.root.width
        val deviceHeight = binding.root.height

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val root = binding.root
                    // Removed on the first call so the resize runs once per updateAspectRatio
                    // call.
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // fit the video into the laid out root while keeping its ratio
                    val width = root.width.takeIf { it > 0 } ?: deviceWidth
                    val height = root.height.takeIf { it > 0 } ?: deviceHeight
                    val params = binding.videoView.layoutParams
                    // Example: a 1080 by 1920 root with ratio 0.5625 gives 1080 / 0.5625 = 1920,
                    // which fits, so 1080 by 1920. A 2400 by 1080 root needs 4266, which does not
                    // fit, so 607 by 1080.
                    if (width / videoRatio <= height) {
                        params.width = width
                        params.height = (width / videoRatio).toInt()
                    } else {
                        params.width = (height * videoRatio).toInt()
                        params.height = height
                    }
                    binding.videoView.layoutParams = params
                }
            }
        )
    }

    private fun updateLayoutMargins() {
        val isTablet =
            LargeScreenUtils.isLargeScreen(resources.configuration)
        // Large screens get a 24 dp start guideline and others 16 dp, converted to pixels below.
        val margin = if (isTablet) 24 else 16

        val params = binding.guidelineMiddle.layoutParams as ConstraintLayout.LayoutParams
        params.guideBegin = margin.dpIntToPx()
        binding.guidelineMiddle.layoutParams = params
    }

    /**
     * Every page reports the activity's screen name, so all tracking from this page uses that
     * name.
     */
    override val pageName: String get() = mainViewModel.screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the child manager with this fragment as lifecycle owner, so results from
        // dialogs shown with childFragmentManager are delivered while the fragment is at least
        // started.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog",
            this,
            ::onSheetResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The player is created before the view is inflated, so it exists when onViewCreated calls
        // initPlayer.
        player = PrismPlayerFactory.create()
        player?.addEventListener(playerListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Undoes onCreateView: removeEventListener pairs with addEventListener. All of this runs before super.onDestroyView() because
     * binding is still used here.
     */
    override fun onDestroyView() {
        player?.pause()
        player?.removeEventListener(playerListener)
        player?.release()

        binding.videoView.onDestroy()
        // Later calls such as startPlaybackIfShown and getPlaybackPositionSeconds then do nothing
        // or return 0.0.
        player = null
        binding.seekBar.detachPlayer()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing in onPause with watchLogged set lets the PAUSED callback report this visit's
        // watch time.
        player?.pause()
        watchLogged = true

        // Hides any like or mute icon left on screen.
        binding.image.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        val selectedId = mainViewModel.state.selectedVideoId
        val visibleId = viewModel.createVideoSource().id
        // Only the selected page re-enables vertical scrolling and resumes; other resumed pages
        // stay paused.
        if (visibleId == selectedId) {
            mainViewModel.enableVerticalScroll(true)
            startPlaybackIfShown()
        } else {
            player?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizing and margins are set before the player is attached.
        updateAspectRatio()
        updateLayoutMargins()

        // The first image is a thumbnail until PLAYING hides logo.
        binding.logo.load(viewModel.socialPost.firstImageUrl)

        initPlayer()
        initUiEvent()

        // Page state drives renderState and its side effects go to handleSideEffect; the main
        // state is observed only while RESUMED, so pages not resumed do not react to selection
        // changes.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
        mainViewModel.observe(viewLifecycleOwner, Lifecycle.State.RESUMED, ::renderMainState)

        // -1 means no pending comment position. The first page created opens the comment list at
        // that position and resets it, so later pages do not open it again.
        if (mainViewModel.initialPosition != -1) {
            viewModel.navigateCommentList(false, mainViewModel.initialPosition)
            mainViewModel.initialPosition = -1
        }

        mainViewModel.videoSelection.observe(viewLifecycleOwner) { event ->
            event?.let {
                val finalId = viewModel.socialPost.videos?.firstOrNull()?.video?.videoId
                // Only the page whose first video matches the event tints its bottom bar.
                if (finalId == it.videoId) {
                    // Fades from transparent to black by the offset. Example: an offset of 0.5
                    // gives black at about half alpha.
                    binding.bottomBar.setBackgroundColor(argbEvaluator.evaluate(it.offset, 0, Color.BLACK) as Int)
                }
            }
        }
    }
}
