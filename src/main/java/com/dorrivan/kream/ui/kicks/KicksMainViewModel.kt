/*
 * Drives a full-screen vertical video feed: it reads its navigation arguments from the saved
 * state, builds a paged flow of feed items, and feeds each emitted page into the screen state. The
 * initial load, initLoad and refresh each install a new Pager, then restart the single collecting
 * job so that only the newest flow reaches the state. Watch histories are buffered as videos are
 * viewed and sent in batches. Mute, scroll, navigation and load-state changes from the viewer go
 * through Orbit intents that reduce KicksMainState or post KicksAction side effects.
 */
package com.dorrivan.kream.ui.kicks

import analytics.EventTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.data.social.SocialFeedLoader
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.social.VideoPostWatchHistoryDetail
import com.dorrivan.kream.services.social.WatchHistoriesParam
import com.dorrivan.kream.tracker.util.trackImpressionStyleVideoPost
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.PagedDetailPostParam
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase
import com.dorrivan.kream.util.showToastResource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Implements EventTracker by delegating to the injected tracker, so the view model itself can act
 * as the tracker.
 */
@HiltViewModel
class KicksMainViewModel @Inject constructor(
    internal val authPreference: AuthPreference,
    private val socialVideoRepository: SocialFeedLoader,
    private val postWatchHistoriesUseCase: PostWatchHistoriesUseCase,
    internal val postSocialPostUseCase: SocialPostUseCase,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<KicksMainState, KicksAction>(), EventTracker by eventTracker {

    /**
     * When this post argument is present, the first Pager pages a StyleFeedPagingSource built
     * around it instead of the generic feed.
     */
    val socialPost: SocialPost? = savedStateHandle.get<SocialPost>("kicks_post_args_key")
    val thumbnailUrl = savedStateHandle.get<String>("kicks_post_thumbnail_key")
    val thumbnailRatio = savedStateHandle.get<Float>("kicks_post_thumbnail_ratio_key")
    /**
     * Construction requires this key: if it is missing, the !! throws and the view model is never
     * created.
     */
    private val args: SocialVideoOnly = savedStateHandle.get<SocialVideoOnly>("kicks_args_key")!!
    val screenName: String =
        if (args is PagedDetailPostParam) "style_video_post_detail" else "style_video_post_feed_list"
    /**
     * Filled by addWatchHistory and emptied by flushPendingWatchHistories.
     */
    private val pendingWatchHistories =
        ArrayList<VideoPostWatchHistoryDetail>()
    /**
     * On a detail screen, the selected comment id is used as the starting position; any other
     * argument type gives -1.
     */
    var initialPosition = if (args is PagedDetailPostParam) {
        args.selectedCommentId
    } else -1

    override fun initialState(): KicksMainState = KicksMainState()

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector gets the cached pages
     * instead of a fresh load.
     */
    var pagingDataFlow: Flow<PagingData<StyleFeedItem>> = Pager(PagingConfig(pageSize = 5), pagingSourceFactory = {
        socialPost?.let {
            StyleFeedPagingSource(socialPost, KicksMainViewModelPagingDataFlowCallback(this))
        } ?: run {
            KicksPagingSource(
                socialVideoRepository,
                args.withCursor(null),
                PagingLoadStateHandler(this),
                startKey = null,
                onItemHighlighted = PagingPageSelectedHandler(this)
            )
        }
    }).flow
        .cachedIn(viewModelScope)

    var isScrollEnabled: Boolean = true
    val videoSelection = MutableLiveData<ScrollEvent>()
    private var pagingCollectJob: Job? = null

    /**
     * This block must stay below the property initializers, because collectPagingData reads
     * pagingDataFlow and pagingCollectJob, which must already be set.
     */
    init {
        viewModelScope.launch {
            launch { collectLoginRefresh() }
            launch { collectSocialPosts() }
        }
        collectPagingData()
    }

    private fun collectPagingData() {
        // Cancelling the old job stops an older Pager from writing stale pages into the state
        // after the flow has been replaced.
        pagingCollectJob?.cancel()
        pagingCollectJob = viewModelScope.launch {
            pagingDataFlow.collect { pagingData ->
                collectPagingData(pagingData)
            }
        }
    }

    fun enableVerticalScroll(enable: Boolean) {
        intent {
            reduce { state.copy(enableVerticalScroll = enable) }
            postSideEffect(KicksAction.EnableVerticalScroll(enable))
        }
    }

    fun finishRefreshLogin() {
        intent { reduce { state.copy(loadState = KicksLoadState.SuccessState) } }
        // The mute state saved when the login refresh began comes back 500 ms after the finish
        // state, so the two reductions never merge into one update.
        viewModelScope.launch {
            delay(500L)
            intent { reduce { state.copy(isMute = state.restoreMute) } }
        }
    }

    /**
     * The items are copied into a new list before clearing, so the upload keeps its batch while
     * new histories collect in the emptied buffer.
     */
    fun flushPendingWatchHistories() {
        if (pendingWatchHistories.isNotEmpty()) {
            val watchHistories =
                ArrayList<VideoPostWatchHistoryDetail>(pendingWatchHistories.size).apply {
                    pendingWatchHistories.forEach {
                        add(it.copy())
                    }
                }
            pendingWatchHistories.clear()
            viewModelScope.launch {
                postWatchHistoriesUseCase.execute(
                    WatchHistoriesParam(watchHistories)
                )
            }
        }
    }

    /**
     * Only the tracking call clamps a negative duration to 0.0; the buffered item keeps its
     * original duration.
     */
    fun addWatchHistory(item: VideoPostWatchHistoryDetail) {
        trackImpressionStyleVideoPost(
            screenName = item.screenName,
            postId = item.postId,
            postType = item.postType,
            targetUserId = item.targetUserId,
            videoId = item.videoId,
            duration = maxOf(item.duration, 0.0),
            playTime = item.playTime
        )
        pendingWatchHistories.add(item)
        // The fifth buffered item triggers a flush, so batches of five are sent while the feed
        // plays.
        if (pendingWatchHistories.size > 4) {
            flushPendingWatchHistories()
        }
    }

    internal fun handlePostDetailNotFoundError(loadState: KicksLoadState) {
        when (loadState) {
            is KicksLoadState.ErrorState -> {
                // Only a finished error shows the not-found toast and closes the screen; other
                // error states fall through without any effect.
                if (loadState.isFinished) {
                    // Show toast
                    showToastResource(R.string.postNotFound)
                    intent { postSideEffect(KicksAction.OnFinishedAction.INSTANCE) }
                }
            }
            else -> Unit
        }
    }

    /**
     * Unlike the initial Pager, this one always uses KicksPagingSource and passes the argument
     * post as targetPost.
     */
    fun initLoad() {
        intent { reduce { state.copy(loadState = KicksLoadState.InitLoadingState) } }
        pagingDataFlow = Pager(PagingConfig(pageSize = 5), pagingSourceFactory = {
            KicksPagingSource(
                socialVideoRepository,
                args.withCursor(null),
                PagingLoadStateHandler(this),
                startKey = null,
                onItemHighlighted = PagingPageSelectedHandler(this),
                targetPost = socialPost
            )
        }).flow
            .cachedIn(viewModelScope)
        collectPagingData()
    }

    // Unavailable only while the beta period is still running and the user is not a beta tester.
    fun isStyleFeedAvailable(): Boolean {
        // expire is true while the beta finish time is still in the future; with no config or no
        // date it is false, so the feed is available.
        val expire =
            KreamApp.instance.styleConfig?.settings?.kicksBetaFinishedDatetime?.after(Date())
                ?: false
        return !expire || KreamApp.instance.styleConfig?.settings?.isKicksBetaTester == true
    }

    fun longPressed(isPressed: Boolean) {
        intent { longPressed(isPressed) }
    }

    /**
     * Logged-in users go to the post screen; everyone else is sent to login or sign-up.
     */
    fun navigatePost() = intent {
        if(authPreference.isLoggedIn()){
            postSideEffect(KicksAction.NavigatePostAction.INSTANCE)
        }else{
            postSideEffect(KicksAction.NavigateLoginSignupAction.INSTANCE)
        }
    }

    fun navigateProfile() {
        intent { navigateProfile() }
    }

    fun onBackPressed() {
        intent {
            onBackPressed()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, videoId: String?) {
        // Setting value directly means this must be called on the main thread.
        videoSelection.value = ScrollEvent(position, positionOffset, videoId)
    }

    fun onPageSelected(videoId: String?) {
        intent {
            onSelectedVideo(videoId)
        }
    }

    /**
     * LoginedEvent passes its targetPostId as the post id; PullToRefreshEvent starts from key "1";
     * any other event keeps both values null and only passes the event as styleTab.
     */
    fun refresh(event: KicksUiEvent) {
        var userId: Int? = null
        var startKey: String? = null
        var uiEvent: KicksUiEvent = event
        when (event) {
            is KicksUiEvent.LoginedEvent -> {
                userId = event.targetPostId
            }
            KicksUiEvent.PullToRefreshEvent -> {
                startKey = "1"
            }
        }

        pagingDataFlow = Pager(PagingConfig(pageSize = 5), pagingSourceFactory = {
            KicksPagingSource(
                socialVideoRepository,
                args.withCursor(null).withPostId(userId),
                RefreshLoadStateHandler(this),
                styleTab = uiEvent,
                startKey = startKey,
                onItemHighlighted = PagingPageSelectedHandler(this)
            )
        }).flow
            .cachedIn(viewModelScope)

        collectPagingData()
    }

    /**
     * The pager's refresh state, as the viewer reports it (written from that call). Only the plain
     * loading/loaded states follow it: the initial and login-refresh states belong to the paging
     * sources' callbacks (PagingLoadStateHandler, KicksMainViewModelPagingDataFlowCallback), so
     * they are left alone. A finished refresh gives SuccessState, a failed one ErrorState().
     */
    fun onLoadStateChanged(refresh: LoadState) {
        val current = state.loadState
        // For example, while the state is InitLoadingState, even an Error report leaves it
        // unchanged.
        if (current != KicksLoadState.LoadingState && current != KicksLoadState.SuccessState) return
        val loadState = when (refresh) {
            is LoadState.Loading -> return
            is LoadState.Error -> KicksLoadState.ErrorState()
            is LoadState.NotLoading -> KicksLoadState.SuccessState
        }
        intent { reduce(KicksMainViewModelPagingDataUpdated(loadState)) }
    }

    /**
     * Called by the viewer each time its pager adapter has presented new pages. Nothing in this view
     * model waits on that (pages come from state.pagingData, moves from state.movePosition), so it
     * does nothing.
     */
    fun onPagesUpdated() {
    }

    fun resetMove() {
        intent { ResetMoveAction()(this) }
    }

    fun setMute(isMuted: Boolean) {
        // The shared activity flag changes at once; the state changes only when the intent runs.
        KicksViewerActivity.isMute = isMuted
        intent {
            SetMuteAction(isMuted)(this)
        }
    }
}
