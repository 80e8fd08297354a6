/*
 * Drives a grid of social posts for one product. It builds a paged feed from the navigation
 * arguments, pushes each emitted page into Orbit state, and sends one-shot effects for navigation,
 * likes, toasts and refresh. On start it either asks the screen to change its start destination or
 * begins collecting the paging flow. Login changes reload the feed through the paging source
 * factory. Like-count changes and post updates become effects, and deleted posts are filtered out
 * of the pages already loaded.
 */
package com.dorrivan.kream.ui.social.product.grid

import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.product.ProductFeedPagingSourceFactory
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.isPositive
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ProductFeedGridViewModel @Inject constructor(
    getFeedByProductUseCase: GetProductFeedUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ProductFeedGridState, ProductFeedGridEffect>() {
    val navArgs: ProductFeedGridFragmentArgs = ProductFeedGridFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private var pagingData: Flow<PagingData<SocialItem>>? = null
    var postId = navArgs.productId
    private var page = navArgs.selectedPostId
    private var pageSize = navArgs.selectedImageId
    private var feedParam = ProductFeedParam(navArgs.productId, navArgs.sort, navArgs.userPath)
    /**
     * The factory takes the values of page and pageSize as they are at construction. It is the
     * only source of the paging flow and the target of both invalidate and the deletion filter.
     */
    private val pagingSourceFactory = ProductFeedPagingSourceFactory(viewModelScope, getFeedByProductUseCase, feedParam, page, pageSize)
    /**
     * Eight LoadingItem placeholders fill the grid until the first real page reaches state through
     * pagingDataCollectIfNeeds.
     */
    override fun initialState() = ProductFeedGridState(PagingData.from((1..8).map { SocialItem.LoadingItem }))
    init {
        viewModelScope.launch {
            // When page.isPositive() holds, for example with selectedPostId 42, only
            // StartDestinationChanged(42) is posted and collection is left for later; otherwise
            // collection starts here.
            if (page.isPositive()) intent { postSideEffect(ProductFeedGridEffect.StartDestinationChanged(page)) } else pagingDataCollectIfNeeds()
            // Every emission of the login flow clears the cursor and invalidates the paging
            // source.
            launch { authPreference.isLoggedInFlow().collect { reload() } }
            launch {
                // A like that was added posts LikeChanged with true, and a deleted like posts it
                // with false, each carrying the post id and the new count.
                postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
                    action.onAdded { (post, countLike) ->
                        intent { postSideEffect(ProductFeedGridEffect.LikeChanged(post.id, countLike, true)) }
                    }.onDeleted { (post, countLike) ->
                        intent { postSideEffect(ProductFeedGridEffect.LikeChanged(post.id, countLike, false)) }
                    }
                }
            }
            launch {
                // A deleted post is removed in place: FeedItems with its id are filtered out,
                // while non-feed items pass because their id compares as null.
                postSocialPostUseCase.postActions().filterNotNull().collect { action ->
                    action.onUpdated { post ->
                        intent { postSideEffect(ProductFeedGridEffect.SocialPostUpdated(post)) }
                    }.onDeleted { post ->
                        pagingSourceFactory.mapPagingLiveData { filter { v -> ((v as? SocialItem.FeedItem)?.post)?.id != post.id } }
                    }
                }
            }
        }
    }

    /**
     * Defaults to page, which holds selectedPostId until reload sets it to -1.
     */
    fun navigateProductFeedList(postId: Int = page, isPopUpTo: Boolean = false) = intent {
        postSideEffect(ProductFeedGridEffect.NavigateProductFeedList(postId, isPopUpTo))
    }

    fun pagingDataCollectIfNeeds() = intent {
        // pagingData is assigned before collect suspends on the flow, so any later call skips this
        // block and the flow is collected only once.
        if (pagingData == null) {
            val flow = pagingSourceFactory.pagingDataFlow
            pagingData = flow
            flow.collect { data -> intent { reduce { state.copy(pagingData = data) } } }
        }
    }

    /**
     * Reloads with the given cursor, null by default. Setting page and pageSize to -1 stops
     * default navigation from targeting the initially selected post.
     */
    fun reload(cursor: String? = null) {
        feedParam.cursor = cursor
        page = -1
        pageSize = -1
        pagingSourceFactory.invalidate()
    }

    fun showSwipeRefresh(show: Boolean) = intent {
        postSideEffect(ProductFeedGridEffect.ShowSwipeRefresh(show))
    }

    /**
     * The default is evaluated at each call, so a logged-out user gets NavigateLoginSignup instead
     * of NavigateSocialFeed.
     */
    fun navigateSocialFeed(socialArgs: SocialArgs, navigateLoginSignup: Boolean = !authPreference.isLoggedIn()) = intent {
        postSideEffect(if (navigateLoginSignup) ProductFeedGridEffect.NavigateLoginSignup else ProductFeedGridEffect.NavigateSocialFeed(socialArgs))
    }

    /**
     * Logged-out users are sent to login. Otherwise the toggle result is collected, and on a 404
     * failure the post is reported deleted, a not-found toast is shown, and the handler returns
     * true. Other errors return false.
     */
    fun updateLike(post: SocialPost) = intent {
        when {
            !authPreference.isLoggedIn() -> postSideEffect(ProductFeedGridEffect.NavigateLoginSignup)
            else -> postLikePostUseCase.execute(post).collect {
                it.onFailure { e ->
                    e.fromThrowable().handleError { err ->
                        if (err?.code == 404) {
                            postSocialPostUseCase.notifyPostDeleted(post)
                            intent { postSideEffect(ProductFeedGridEffect.ShowToast(getString2(R.string.post_not_found))) }
                            true
                        } else false
                    }
                }
            }
        }
    }
}
