/*
 * Drives a hashtag feed screen by reading the tag from saved navigation arguments and exposing
 * Orbit state and side effects. At construction, four child coroutines start: one copies each
 * paging emission from pagingFactory into state, and the others collect post events, post updates
 * and loading state. The style notice is then requested, but only for a logged-in user. Navigation
 * methods only post HashTagFeedAction side effects, and writing actions such as liking or posting
 * redirect to login-signup when the user is logged out.
 */
package com.dorrivan.kream.ui.social.hashtag

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetFeedByTagParam
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.util.addHashPrefix
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

/**
 * Delegating EventTracker to the injected tracker lets this view model call the tracking methods
 * as its own.
 */
@HiltViewModel
class HashTagFeedViewModel @Inject constructor(
    val feedByTagUseCase: GetFeedByTagUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    val postSocialPostUseCase: SocialPostUseCase,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    internal val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<HashTagFeedState, HashTagFeedAction>(),
    EventTracker by eventTracker {

    private val args: HashTagFeedFragmentArgs = HashTagFeedFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val hashTag: String = args.tag

    /**
     * The factory receives this view model before the later fields below are initialised.
     */
    internal val pagingFactory = HashTagPagingSourceFactory(this, viewModelScope)
    /**
     * Assigning this field directly does not reload the feed; updateCursor also invalidates the
     * paging factory.
     */
    var cursor: String? = null

    override fun initialState(): HashTagFeedState = HashTagFeedState("#$hashTag")

    init {
        viewModelScope.launch {
            launch {
                // Push each new page of feed items into the state.
                pagingFactory.pagingDataFlow.collectLatest { data ->
                    intent { reduce { state.copy(pagingData = data) } }
                }
            }
            launch { collectPostEvents() }
            launch { CollectPostUpdates(this@HashTagFeedViewModel)() }
            launch { collectLoadingState() }
        }
        // This runs once at construction, so a user who logs in later gets no notice unless
        // updateStyleNotice is called again.
        updateStyleNotice()
    }

    fun fabStateChanged(expanded: Boolean) = intent {
        FabStateChangedIntent(expanded)(this)
    }

    fun navigateHashTagFeedList(startPosition: Int) = intent {
        postSideEffect(HashTagFeedAction.NavigateHashTagFeedList(hashTag, startPosition))
    }

    fun navigateKicks(post: SocialPost?) = intent {
        postSideEffect(
            HashTagFeedAction.NavigateKicks(
                GetFeedByTagParam(tag = hashTag, targetPostId = post?.id),
                post
            )
        )
    }

    fun navigatePostAction() = intent {
        if (authPreference.isLoggedIn()) {
            postSideEffect(HashTagFeedAction.NavigatePostAction(hashTag.addHashPrefix() + " "))
        } else {
            postSideEffect(HashTagFeedAction.NavigateLoginSignup)
        }
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        NavigateSocialFeedIntent(navigateLoginSignup, socialArgs)(this)
    }

    fun updateCursor(cursor: String? = null) {
        // The cursor is assigned before invalidate(), so anything the factory reads from this view
        // model during the reload sees the new value.
        this@HashTagFeedViewModel.cursor = cursor
        pagingFactory.invalidate()
    }

    fun showSwipeRefresh(show: Boolean) = intent {
        ShowSwipeRefreshIntent(show)(this)
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(HashTagFeedAction.NavigateLoginSignup)
        } else {
            // UpdateLikeCollector receives the original post along with each emission of the
            // toggle flow.
            postLikePostUseCase.execute(post)
                .collect(UpdateLikeCollector(this@HashTagFeedViewModel, post))
        }
    }

    internal fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn()) {
            getStyleNoticeUseCase.execute(StyleNoticeParam("style"))
                .collect(UpdateStyleNoticeCollector(this))
        }
    }
}
