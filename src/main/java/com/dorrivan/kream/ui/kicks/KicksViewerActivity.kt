/*
 * Shows a vertical pager of short video posts; a StyleFeedAdapter gets its pages from the paging
 * data in KicksMainViewModel's state. onCreate wires the pager callbacks, the pull-to-refresh
 * layout and the adapter's load-state and page-update flows, so positions, selected video URLs and
 * load states flow into the view model. The view model's state returns through renderState and its
 * one-shot actions through applySideEffect. Pages share a LifecycleRegistry that the activity
 * owns, starts in onCreate and cycles through finishRefreshLogin before each login or
 * pull-to-refresh reload. A background thumbnail and footer cover the screen until loading
 * succeeds.
 */
package com.dorrivan.kream.ui.kicks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.data.social.SocialVideoOnly
import app.ui.binding.ConstraintPagerBinding
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.applySystemWindows
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Short Video viewer Activity (Kicks)
 */
@AndroidEntryPoint
class KicksViewerActivity :
    Hilt_KicksViewerActivity<ConstraintPagerBinding>(ConstraintPagerBinding::inflate), PostActionable {
    /**
     * Extra keys for the two intent builders, plus process-wide flags that live outside any single
     * viewer instance.
     */
    companion object {
        const val ARGS_KEY = "kicks_args_key"
        const val POST_ARGS_KEY = "kicks_post_args_key"
        const val POST_THUMBNAIL_KEY = "kicks_post_thumbnail_key"
        const val POST_THUMBNAIL_RATIO_KEY = "kicks_post_thumbnail_ratio_key"
        var isEnterAnimationEnabled: Boolean = true

        /**
         * The process-wide mute flag of the kicks players (the feed's full-post holder reads and
         * sets it too); a new viewer state starts from it.
         */
        var isMute: Boolean = true

        /**
         * The post is attached only when post?.videos is non-null, so a null post or a post
         * without videos gives an intent that carries just the SocialVideoOnly extra.
         */
        fun createIntent(
            context: Context,
            only: SocialVideoOnly,
            post: SocialPost?
        ): Intent {
            val intent = Intent(context, KicksViewerActivity::class.java)
            intent.putExtra(ARGS_KEY, only)
            if (post?.videos != null) {
                intent.putExtra(POST_ARGS_KEY, post)
            }
            return intent
        }

        /**
         * Attaches no post; the viewer opens from a thumbnail URL and ratio, and both are put even
         * when they are null.
         */
        fun createIntentWithThumbnail(
            context: Context,
            only: SocialVideoOnly,
            thumbnail: String? = null,
            ratio: Float? = null
        ): Intent {
            val intent = Intent(context, KicksViewerActivity::class.java)
            intent.putExtra(ARGS_KEY, only)
            intent.putExtra(POST_THUMBNAIL_KEY, thumbnail)
            intent.putExtra(POST_THUMBNAIL_RATIO_KEY, ratio)
            return intent
        }
    }

    private val viewModel by viewModels<KicksMainViewModel>()
    /**
     * Lifecycle handed to the adapter for its pages, kept apart from the activity's own lifecycle;
     * onCreate moves it to STARTED and finishRefreshLogin destroys and restarts it.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(
        this
    )
    /**
     * The listener lets a page close the whole viewer by calling finish on this activity.
     */
    private var pagerAdapter: StyleFeedAdapter =
        StyleFeedAdapter(this, lifecycleRegistry, object : FinishListener {
            override fun onFinishRequested() {
                finish()
            }
        })

    /**
     * One transformer instance serves every page, so it looks up the overlay again on each call
     * instead of keeping one page's view.
     */
    class TranslationPageTransformer : ViewPager2.PageTransformer {
        private var targetView: View? = null
        override fun transformPage(view: View, position: Float) {
            targetView = view.findViewById(R.id.kicks_page_overlay)
            // Shifts the overlay by minus position times page height to cancel the page's own
            // offset; for example, position 0.5 on a 2000 px page gives -1000 px, and a fully
            // shown page at position 0 gives 0.
            targetView?.translationY = -position * view.height
        }
    }

    /**
     * Handles the view model's one-shot actions; the page-level ones are sent to the current page
     * as notifyItemChanged payloads, so the holder can react without a full rebind.
     */
    private fun applySideEffect(sideEffect: KicksAction) {
        when (sideEffect) {
            is KicksAction.EnableVerticalScroll -> {
                binding.contentPager.isUserInputEnabled = sideEffect.isEnabled
                binding.tabBar.visibility = if (sideEffect.isEnabled) View.VISIBLE else View.GONE
                // Pull-to-refresh is toggled only after a successful load, so turning scrolling
                // back on during loading or error does not enable refresh early.
                if (viewModel.state.loadState == KicksLoadState.SuccessState) {
                    binding.refreshLayout.isEnabled = sideEffect.isEnabled
                }
            }
            KicksAction.OnBackPressedAction.INSTANCE -> {
                (binding.contentPager.adapter as StyleFeedAdapter).notifyItemChanged(
                    binding.contentPager.currentItem,
                    KicksEffect.OnBackPressedEffect.INSTANCE
                )
            }
            KicksAction.OnFinishedAction.INSTANCE -> finish()
            KicksAction.NavigateProfileAction.INSTANCE -> {
                (binding.contentPager.adapter as StyleFeedAdapter).notifyItemChanged(
                    binding.contentPager.currentItem,
                    KicksEffect.NavigateProfileEffect.INSTANCE
                )
            }
            // The current post id is read from the snapshot before empty data is submitted,
            // because afterwards the snapshot no longer holds it; getOrNull yields null when the
            // current index is outside the snapshot.
            KicksAction.LoginChangedAction.INSTANCE -> {
                finishRefreshLogin()
                val currentItem = binding.contentPager.currentItem
                // Saved so that onPageSelected can tell, once the reload lands, whether scrolling
                // was locked before the login.
                viewModel.isScrollEnabled = binding.contentPager.isUserInputEnabled

                viewModel.refresh(
                    KicksUiEvent.LoginedEvent(
                        pagerAdapter.snapshot().getOrNull(currentItem)?.socialPost?.id
                    )
                )
                pagerAdapter.submitData(lifecycle, PagingData.empty())
            }
            KicksAction.NavigateLoginSignupAction.INSTANCE ->
                startActivity(Intent(this, LoginSignupActivity::class.java))
            KicksAction.NavigatePostAction.INSTANCE ->
                navigatePost(
                    this,
                    screenName = viewModel.screenName,
                    clickArea = "image_button",
                    postType = PostType.Video
                )
        }
    }

    /**
     * The close button finishes at once; the second button goes through the view model instead of
     * navigating here.
     */
    private fun bindClickListeners() {
        binding.firstImage.setOnClickListener { finish() }
        binding.secondImage.setOnClickListener { viewModel.navigatePost() }
    }

    /**
     * Registers the layout listener before loading the image, so the first layout pass sets the
     * footer and scale type.
     */
    private fun loadBackgroundImage() {
        adjustLayoutForAspectRatio(this@KicksViewerActivity)
        binding.fourthImage.load(viewModel.thumbnailUrl)
    }

    /**
     * Width and height are captured at call time, from onCreate before the first layout, and the
     * listener acts only once the root's size differs from them; a missing ratio counts as 1.0.
     */
    private fun adjustLayoutForAspectRatio(activity: KicksViewerActivity) {
        val ratio = activity.viewModel.thumbnailRatio ?: 1.0f
        val initialWidth = activity.binding.root.width
        val initialHeight = activity.binding.root.height
        val imageRatio = ratio

        activity.binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!(initialWidth == activity.binding.root.width && initialHeight == activity.binding.root.height)) {
                    val screenRatio = activity.binding.root.width.toFloat() / activity.binding.root.height
                    val constraintSet = ConstraintSet()
                    // Example: a 1080x2400 root gives 0.45, below 9/16 = 0.5625, so the footer is
                    // held at 9:16; 1600x2560 gives 0.625, so unless the width is medium the ratio
                    // is cleared and the footer is centred in the parent.
                    if (screenRatio < 9f / 16f || LargeScreenUtils.isMediumWidth(activity.resources.configuration)) {
                        constraintSet.clone(activity.binding.root)
                        constraintSet.setDimensionRatio(
                            activity.binding.footerLayout.id,
                            "9:16"
                        )
                        constraintSet.applyTo(activity.binding.root)
                    } else {
                        constraintSet.also {
                            it.clone(activity.binding.root)
                            it.setDimensionRatio(
                                activity.binding.footerLayout.id,
                                null
                            )
                            it.centerHorizontally(activity.binding.footerLayout.id, ConstraintSet.PARENT_ID)
                            it.centerVertically(activity.binding.footerLayout.id, ConstraintSet.PARENT_ID)
                        }.also {
                            it.applyTo(activity.binding.root)
                        }
                    }

                    // With the default ratio 1.0 the image fits inside the view; a ratio of 0.5625
                    // crops it to fill.
                    if (imageRatio > 0.75f) {
                        activity.binding.fourthImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        activity.binding.fourthImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }

                // Removed after the first global layout whether or not anything changed, so this
                // adjustment runs at most once.
                activity.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Paging data is submitted for every state, before the load-state branch picks which overlays
     * to show.
     */
    private fun renderState(state: KicksMainState) {
        pagerAdapter.submitData(lifecycle, state.pagingData)
        when (state.loadState) {
            is KicksLoadState.ErrorState -> {
                binding.footerLayout.visibility = View.GONE
                binding.thirdImage.setImageResource(
                    R.drawable.ic_kicks_retry
                )
                binding.thirdImage.setOnClickListener {
                    // Retry goes to the adapter, so paging reloads the failed page itself.
                    pagerAdapter.retry()
                }
                binding.thirdImage.visibility = View.VISIBLE
            }
            KicksLoadState.LoginRefreshState,
            KicksLoadState.LoadingState -> {
                binding.thirdImage.setImageResource(
                    R.drawable.ic_kicks_loading
                )
                // Clears any retry listener left over from an error state, so tapping the loading
                // icon does nothing.
                binding.thirdImage.setOnClickListener(null)
                binding.thirdImage.visibility = View.VISIBLE
            }
            KicksLoadState.SuccessState -> {
                // -1 means no pending jump; resetMove clears the jump so later SuccessState
                // emissions do not move the pager again.
                if (state.movePosition != -1) {
                    binding.contentPager.setCurrentItem(state.movePosition, false)
                    viewModel.resetMove()
                }

                // The cover and the loading icon are hidden 300 ms later rather than at once.
                binding.contentPager.postDelayed({
                    binding.footerLayout.visibility = View.GONE
                    binding.thirdImage.visibility = View.GONE
                }, 300)

                binding.contentPager.postDelayed({
                    // Checked when the delayed task runs, so refresh stays off if scrolling was
                    // locked during the 1000 ms wait.
                    if (binding.contentPager.isUserInputEnabled) {
                        binding.refreshLayout.isEnabled = true
                    }
                }, 1000L)

                // Raised from the limit of 1 set in onCreate only once a load has succeeded, and
                // only if it is still exactly 1.
                if (binding.contentPager.offscreenPageLimit == 1) {
                    binding.contentPager.offscreenPageLimit = 2
                }
            }
            KicksLoadState.InitLoadSuccessState -> {
                binding.footerLayout.visibility = View.GONE
                binding.thirdImage.visibility = View.GONE
                // The view model continues the initial load once the first load reports success.
                viewModel.initLoad()
            }
            KicksLoadState.InitLoadingState -> {
                binding.refreshLayout.isEnabled = false
                binding.thirdImage.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
            }
        }
        binding.firstImage.visibility = if (state.longPressed) View.GONE else View.VISIBLE
        // A long press hides both buttons; the second also stays hidden when the style feed is
        // unavailable.
        binding.secondImage.visibility = if (state.longPressed || !viewModel.isStyleFeedAvailable()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun configureWindow() {
        // Bottom insets go to the pager and the status icon, and the refresh indicator is placed
        // below the top by a dimension offset.
        binding.contentPager.applySystemWindows(applyBottom = true)
        binding.refreshLayout.setProgressViewOffset(
            false, 0,
            resources.getDimensionPixelOffset(R.dimen.kicks_refresh_offset)
        )
        binding.thirdImage.applySystemWindows(applyBottom = true)
        applyWindowColors(window, Color.BLACK, Color.BLACK, false, false)
        // Lock to portrait unless the screen is wide enough, or landscape without enough height
        if (!LargeScreenUtils.isMediumWidth(resources.configuration)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (LargeScreenUtils.isLandscape(resources.configuration) && !LargeScreenUtils.isMediumHeight(
                resources.configuration
            )
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // configureWindow and loadBackgroundImage run before the first layout, and the page
        // lifecycle is STARTED before the adapter is attached, so the first bound pages see a
        // started lifecycle.
        super.onCreate(savedInstanceState)
        configureWindow()
        loadBackgroundImage()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        binding.contentPager.adapter = pagerAdapter
        binding.contentPager.offscreenPageLimit = 1
        binding.contentPager.setPageTransformer(TranslationPageTransformer())
        binding.contentPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Guards against callbacks on an empty adapter; a post without videos reports a
                // null URL.
                if (pagerAdapter.itemCount > 0) {
                    viewModel.onPageScrolled(
                        position,
                        positionOffset,
                        pagerAdapter.snapshot().items[position].socialPost?.videos?.firstOrNull()?.video?.videoUrl
                    )
                }
            }

            override fun onPageSelected(position: Int) {
                if (pagerAdapter.itemCount > 0) {
                    viewModel.onPageSelected(
                        pagerAdapter.snapshot().items[position].socialPost?.videos?.firstOrNull()?.video?.videoUrl
                    )
                    // During a login refresh, reaching the target position ends the refresh; if
                    // scrolling was locked before login, the profile effect is sent to that page
                    // again.
                    if (viewModel.state.loadState == KicksLoadState.LoginRefreshState) {
                        if (position == viewModel.state.movePosition) {
                            if (!viewModel.isScrollEnabled) {
                                (binding.contentPager.adapter as StyleFeedAdapter).notifyItemChanged(
                                    viewModel.state.movePosition,
                                    KicksEffect.NavigateProfileEffect.INSTANCE
                                )
                            }
                            viewModel.resetMove()
                            viewModel.finishRefreshLogin()
                        }
                    }
                }
            }
        })

        // Page lifecycles are torn down before the refresh reload replaces their data.
        binding.refreshLayout.setOnRefreshListener {
            finishRefreshLogin()
            viewModel.refresh(KicksUiEvent.PullToRefreshEvent)
        }

        pagerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // When a pull-to-refresh inserts items at 0 while the pager is already on page 0,
                // the position does not change, so the new first video is reported here directly.
                if (positionStart == 0 && binding.contentPager.currentItem == 0 && binding.refreshLayout.isRefreshing) {
                    viewModel.onPageSelected(
                        pagerAdapter.snapshot().items[0].socialPost?.videos?.firstOrNull()?.video?.videoUrl
                    )
                }
            }
        })

        // Only the refresh part of the combined load state reaches the view model, and it is
        // collected while the activity is at least CREATED.
        pagerAdapter.loadStateFlow.map {
            it.refresh
        }.launchAndCollectIn(this, Lifecycle.State.CREATED) {
            viewModel.onLoadStateChanged(it)
        }

        // conflate keeps only the latest update when the view model falls behind, so a burst of
        // page updates triggers fewer onPagesUpdated calls.
        pagerAdapter.onPagesUpdatedFlow.conflate()
            .launchAndCollectIn(this, Lifecycle.State.CREATED) {
                viewModel.onPagesUpdated()
            }

        bindClickListeners()
        // Binds state and side effects to this activity's lifecycle; this comes last, so every
        // listener is in place before the first state is rendered.
        viewModel.observe(
            this,
            sideEffect = ::applySideEffect,
            state = ::renderState
        )
    }

    // Moves the pages' own lifecycle to DESTROYED before the paging data is replaced
    private fun finishRefreshLogin() {
        // This is called before both login and pull-to-refresh reloads, so pages tied to this
        // registry are destroyed before their data is replaced. The registry is then started
        // again so pages bound after the reload get a started lifecycle.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onPause() {
        super.onPause()
        // Flushes pending watch histories each time the viewer leaves the foreground, not only
        // when it finishes.
        viewModel.flushPendingWatchHistories()
    }

    /**
     * Lets the adapter ask this activity to finish without holding a direct reference to it.
     */
    interface FinishListener {
        fun onFinishRequested()
    }
}
