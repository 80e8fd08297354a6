/*
 * A Hilt view model drives a style-group feed list with Orbit intents. It seeds state from
 * saved-state arguments and keeps the sub group, sorting and cursor key in step with repository
 * and use-case flows collected in viewModelScope. It turns user actions into side effects for the
 * screen. Loading happens outside: refresh only emits a Refresh event carrying tab, sub group,
 * sort and cursor. Account-only actions check the login preference first and otherwise emit
 * NavigateLoginSignup.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.data.social.SocialTabRepository
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class StyleGroupFeedListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,

    private val authPreference: AuthPreference,
    private val socialTabRepository: SocialTabRepository,
) : BaseViewModel<StyleGroupListState, StyleGroupListEvent>() {

    /**
     * The tab argument is required; if it is missing, building the view model throws
     * IllegalArgumentException.
     */
    val tab: Int = savedStateHandle.get<Int>("tab") ?: throw IllegalArgumentException()

    private var subGroupId: Int? = null
        private set(value) {
            // Push the new sub group into the state only when it actually changes
            if (field != value) {
                intent {
                    reduce {
                        state.copy(subGroupId = value)
                    }
                }
            }
            // The field is written after the comparison, so the check above compares against the
            // previous value; the state change itself is queued as an intent.
            field = value
        }

    /**
     * Only refresh reads this, and a null sorting sends a null sort.
     */
    private var sorting: Sorting? = null

    /**
     * Overwritten by tabKeyFlow, but refresh never reads it because its own tabKey parameter
     * defaults to null.
     */
    var tabKey = savedStateHandle.get<String>("tab_key")

    /**
     * Cleared on every refresh.
     */
    var postId = savedStateHandle.get<Int>("postIdKey")

    private var defaultSubGroup = savedStateHandle.get<StyleGroup>("defaultSubGroupKey")

    /**
     * Title and group list come straight from saved state with no defaults, so they are null when
     * the arguments are absent.
     */
    override fun initialState(): StyleGroupListState {
        return StyleGroupListState(
            appBarTitle = savedStateHandle.get("tabName"),
            styleGroupItems = savedStateHandle.get("groupListKey")
        )
    }

    init {
        // Assigned through the setter before the collectors start, so a saved sub group other than
        // null is reduced into state.
        subGroupId = savedStateHandle.get("subGroupIdKey")
        // Each collector runs in its own child coroutine so that one endless flow does not block
        // the rest; all of them stop when viewModelScope is cancelled.
        viewModelScope.launch {
            launch {
                socialTabRepository.sortingFlow.collect { sorting = it }
            }
            launch {
                // Repository values also go through the setter, so only a changed id reaches
                // state.
                socialTabRepository.subGroupIdFlow.collect { subGroupId = it }
            }
            launch {
                socialTabRepository.defaultSubGroupFlow.collect {
                    // The saved-state value wins; the flow fills the field only while it is still
                    // null, and later emissions are ignored.
                    if (defaultSubGroup == null) defaultSubGroup = it
                }
            }
            launch {
                // A refresh with default arguments uses the current subGroupId, a null cursor and
                // no full refresh.
                socialTabRepository.refreshFlow.collect { refresh() }
            }
            launch {
                postSocialPostUseCase.deletedPostFlow.collect { postDeletedOffer(it) }
            }
            launch {
                postFollowUseCase.followedUserFlow.collect { updateSocialUserSummary(it) }
            }
            launch {
                postCommentUseCase.commentedPostFlow.collect { intent { postSideEffect(StyleGroupListEvent.CommentCountChanged(it.id, it.commentCount)) } }
            }
            launch {
                postBlockUseCase.blockedUserFlow.collect { refresh() }
            }
            launch {
                socialTabRepository.tabKeyFlow.collect { tabKey = it }
            }
        }
    }

    /**
     * Passes the deleted post to savePost, then posts a toast with the post_deleted string.
     */
    internal fun postDeletedOffer(reliedPost: SocialPost) = intent {
        postSocialPostUseCase.savePost(reliedPost)
        postSideEffect(StyleGroupListEvent.Toast2(R.string.post_deleted.getString2()))
    }

    private fun updateSocialUserSummary(user: SocialUser) = intent {
        // Only success results produce FollowerCountChanged; failures are dropped.
        getSocialUserSummaryUseCase.observeSummary(user.id).collect {
            it.onSuccess { summary -> postSideEffect(StyleGroupListEvent.FollowerCountChanged(user, summary.followerCount)) }
        }
    }

    fun updateFollow(user: SocialUser) = intent {
        if (authPreference.isLoggedIn().not()) {
            postSideEffect(StyleGroupListEvent.NavigateLoginSignup)
        } else {
            // Each follow emission starts a fresh summary intent; the emitted value itself is not
            // used.
            postFollowUseCase.observeUserFollows(user).collect {
                updateSocialUserSummary(user)
            }
        }
    }

    /**
     * Unlike follow and like, this has no login check; each emitted value is paired with the
     * username.
     */
    fun blockUser(user: SocialUser) = intent {
        postBlockUseCase.observeUser(user).collect {
            postSideEffect(StyleGroupListEvent.BlockSocialUser(it, user.username))
        }

    }

    fun updateLike(post: SocialPost) = intent {
        if (authPreference.isLoggedIn().not()) {
            postSideEffect(StyleGroupListEvent.NavigateLoginSignup)
        } else {
            postLikePostUseCase.observePostCounts(post).collect {
                // The liked flag comes from the post as passed in, so isLiked true yields false,
                // and false or null yields true.
                it.onSuccess { count -> postSideEffect(StyleGroupListEvent.LikeChanged(post.id, count.count, post.isLiked != true)) }
            }
        }
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (authPreference.isLoggedIn().not()) {
            postSideEffect(StyleGroupListEvent.NavigateLoginSignup)
        } else {
            // Computed before collecting, so it reflects the post at the time of the tap; a null
            // isSaved counts as unsaved and gives true.
            val shouldIncrement = post.isSaved != true
            postSavePostUseCase.observeSocialActionCounts(post).collect {
                postSideEffect(
                    StyleGroupListEvent.UpdateSavedPost(it, shouldIncrement, post.id)
                )
            }
        }
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(StyleGroupListEvent.ShareFeed(shareFeedUrl))
    }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (authPreference.isLoggedIn().not()) postSideEffect(StyleGroupListEvent.NavigateLoginSignup)
        else postSideEffect(StyleGroupListEvent.ShowMyPostDialog(post))
    }

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        postSideEffect(StyleGroupListEvent.ShowBlockUserAlertDialog(user))
    }

    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(StyleGroupListEvent.NavigateProductDetail(com.dorrivan.kream.ui.product.ProductDetailArgs.DefaultArgs(productId, source = "social")))
    }

    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        if (authPreference.isLoggedIn().not()) postSideEffect(StyleGroupListEvent.NavigateLoginSignup)
        else postSideEffect(StyleGroupListEvent.ShowProfileReportDialog(post.id, user))
    }

    /**
     * subGroupId defaults to the property's value at call time. For example, refresh(5) stores 5
     * through the setter and emits Refresh(tab, 5, sort, null, false).
     */
    fun refresh(
        subGroupId: Int? = this.subGroupId,
        tabKey: String? = null,
        reFetchStyleGroups: Boolean = false
    ) = intent {
        postId = null
        // The qualified name is needed because the parameter shadows the property, and the
        // assignment runs the setter's state update.
        this@StyleGroupFeedListViewModel.subGroupId = subGroupId
        postSideEffect(
            StyleGroupListEvent.Refresh(
                tabId = tab,
                subGroupId = subGroupId,
                sort = sorting?.sort,
                cursor = tabKey,
                fullRefresh = reFetchStyleGroups
            )
        )
    }

    /**
     * The default for loginRequired is evaluated on each call, and a caller can pass false to skip
     * the check.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = authPreference.isLoggedIn().not()
    ) = intent {
        postSideEffect(
            if (loginRequired) StyleGroupListEvent.NavigateLoginSignup else StyleGroupListEvent.NavigateSocialFeed(socialArgs)
        )
    }

    /** The form the folder's UpdateFollowCollector refreshes a followed user's summary by. */
    internal fun updateSocialUserSummaryAction(user: SocialUser) = updateSocialUserSummary(user)
}
