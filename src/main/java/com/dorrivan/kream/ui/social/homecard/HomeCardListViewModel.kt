/*
 * Backs a home card list screen: it reads a start position, a feed path and an optional app-bar
 * title from navigation arguments, builds a paging source factory over itself, and keeps the
 * resulting pages in Orbit state. At creation it subscribes to several use-case change streams,
 * and each emission invalidates the paging source so the cards reload. User actions run as Orbit
 * intents. Most of them first check the login state and post NavigateLoginSignup when the user is
 * logged out. Otherwise they call a use case and then reload pages or post a toast, snack bar or
 * dialog event.
 */
package com.dorrivan.kream.ui.social.homecard

import analytics.EventTracker
import app.action.onDeleted
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hilt injects every constructor argument, and every EventTracker call made on this view model is
 * delegated to the injected tracker.
 */
@HiltViewModel
class HomeCardListViewModel @Inject constructor(
    val feedHomeCardsUseCase: GetFeedHomeUseCase,
    internal val postFollowUseCase: SocialUserFollowUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postSocialPostUseCase: SocialPostUseCase,
    internal val postCommentUseCase: GetCommentUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val authPreference: AuthPreference,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker

) : BaseViewModel<HomeCardListState, HomeCardEvent>(),
    EventTracker by eventTracker {
    /**
     * Arguments read back from the saved state handle; pageIndex, feedSource and the fallback-free
     * title all come from here.
     */
    private val savedArgs = HomeCardListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Mutable, starting at the selected position from the arguments.
     */
    var pageIndex = savedArgs.selectedPosition
    val feedSource = savedArgs.path
    /**
     * Built with this view model and viewModelScope; every invalidate() in this class goes through
     * it to reload the pages.
     */
    internal val pagingSource = HomeCardPagingSourceFactory(this, viewModelScope)

    init {
        // Each collect suspends for as long as its flow runs, so every stream gets its own child
        // coroutine; sharing one would block every stream after the first. All of them end when
        // viewModelScope is cancelled.
        viewModelScope.launch {
            // A change in follows, like counts, saved counts, posts, comment like counts or the
            // user makes the list reload rather than patch single cards.
            launch { postFollowUseCase.observeUserFollows().collect { pagingSource.invalidate() } }
            launch { postLikePostUseCase.observePostCounts().collect { pagingSource.invalidate() } }
            launch { postSavePostUseCase.observeSocialActionCounts().collect { pagingSource.invalidate() } }
            launch { postSocialPostUseCase.observePosts().collect { pagingSource.invalidate() } }
            launch { postCommentUseCase.observeLikeCounts().collect { pagingSource.invalidate() } }
            launch { postBlockUseCase.observeUser().collect { pagingSource.invalidate() } }
            // observePosts is collected a second time here. A null emission is skipped, and each
            // post that onDeleted hands back goes to postDeletedOffer.
            launch { postSocialPostUseCase.observePosts().collect { it?.onDeleted { post -> postDeletedOffer(post) } } }
            // The cards' pages into the state, which the list shows (the pieces PagingDataObserver,
            // PagingDataCollector, PagingDataStateUpdate and PagingDataReducer).
            launch { pagingSource.pagingDataFlow.collect { data -> intent { reduce { state.copy(pagingData = data) } } } }
            // Each login-state emission fetches the style notice again, and updateStyleNotice does
            // nothing while logged out.
            launch { authPreference.isLoggedInFlow().collect { updateStyleNotice() } }
        }
        // Also runs once at creation, apart from the login flow above.
        updateStyleNotice()
    }

    /**
     * Without an appBarTitle argument, the title falls back to the integrated home card string
     * resource.
     */
    override fun initialState() = HomeCardListState(
        appBarTitle = savedArgs.appBarTitle ?: R.string.integrated_home_card_title.getString()
    )

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) = intent {
        postSideEffect(HomeCardEvent.NavigateProductDetail(productDetailArgs))
    }

    /**
     * The default is evaluated at call time, so a logged-out user gets NavigateLoginSignup.
     * Passing false always opens the feed.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference
            .isLoggedIn()
    ) = intent {
        postSideEffect(
            if (navigateLoginSignup) HomeCardEvent.NavigateLoginSignup
            else HomeCardEvent.NavigateSocialFeed(socialArgs)
        )
    }

    /**
     * Uses the same reload path as the change observers.
     */
    fun refresh() {
        pagingSource.invalidate()
    }

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(HomeCardEvent.NavigateLoginSignup)
        } else {
            // A failed follow posts a toast with the exception message, or an empty string when
            // the message is null. A success posts nothing here.
            postFollowUseCase.execute(user)
                .collect { result ->
                    result.exceptionOrNull()?.let {
                        postSideEffect(HomeCardEvent.ShowToast(it.message.orEmpty()))
                    }
                }
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(HomeCardEvent.NavigateLoginSignup)
        } else {
            // Only a successful toggle reloads the pages, and a failed one posts nothing.
            postLikePostUseCase.execute(post)
                .collect { result ->
                    if (result.isSuccess) pagingSource.invalidate()
                }
        }
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(HomeCardEvent.ShareFeed(shareFeedUrl))
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(HomeCardEvent.NavigateLoginSignup)
        } else {
            // Read before the call because post is the snapshot from before the toggle. A null
            // isSaved counts as not saved, so the action is a save. Only a save, never an unsave,
            // shows the saved snack bar.
            val willSave = post.isSaved != true
            postSavePostUseCase.execute(post)
                .collect { result ->
                    if (result.isSuccess) {
                        pagingSource.invalidate()
                        // The snack bar carries the post's first image URL, the saved message and
                        // the remove-saved label.
                        if (willSave) postSideEffect(HomeCardEvent.ShowSnackBar(post.firstImageUrl, R.string.SuccessfullySaved, R.string.RemoveSaved))
                    }
                }
        }
    }

    /**
     * Each result goes to BlockUserCollector: a response posts a toast, a failure the shared error
     * handling.
     */
    fun blockUser(user: SocialUser) = intent {
        postBlockUseCase.execute(user)
            .collect { result ->
                BlockUserCollector(this, user).emit(result)
            }
    }

    /**
     * Logged-out users are sent to login instead of seeing their post's dialog.
     */
    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(HomeCardEvent.NavigateLoginSignup)
        } else {
            postSideEffect(HomeCardEvent.ShowMyPostDialog(post = post))
        }
    }

    /**
     * Needs login, like showMyPostDialog. The event carries both the post and its author.
     */
    fun showProfileReportDialog(post: SocialPost, socialUser: SocialUser) =
        intent {
            if (!authPreference.isLoggedIn()) {
                postSideEffect(HomeCardEvent.NavigateLoginSignup)
            } else {
                postSideEffect(
                    HomeCardEvent
                        .ShowProfileReportDialog(
                            post = post,
                            user = socialUser
                        )
                )
            }
        }


    /**
     * Unlike the other dialogs, this one has no login check.
     */
    fun showBlockUserAlertDialog(user: SocialUser) =
        intent {
            postSideEffect(HomeCardEvent.ShowBlockUserAlertDialog(user))
        }

    private fun updateStyleNotice() = intent {
        // Only a loaded notice opens the dialog; a failed result posts nothing.
        if (authPreference.isLoggedIn()) getStyleNoticeUseCase.execute(StyleNoticeParam(referrer = "style")).collect(StyleNoticeCollector(this))
    }

    /**
     * The deleted post is passed to savePost before the deleted-post toast is posted.
     */
    private fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.savePost(post)
        postSideEffect(HomeCardEvent.ShowToast(R.string.msg_post_has_been_deleted.getString()))
    }

    /** The forms the separate 404 handlers (LikeNotFoundPredicate, UpdateSavedPostErrorHandler) and login
     *  collector (LoginChangeCollector) call postDeletedOffer and updateStyleNotice by. */
    internal fun notifyPostDeletedFor(post: SocialPost) = postDeletedOffer(post)

    internal fun updateStyleNoticeFor() = updateStyleNotice()
}
