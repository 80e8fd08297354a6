/*
 * Runs a style-group social feed screen with Orbit intents. User actions become side effects for
 * the UI, such as navigation, refresh requests and like changes, and follow and like calls are
 * blocked behind the login state. The tab id, key and name come from the SavedStateHandle.
 * subGroupId and sorting are mutable state that refresh reads as its defaults and then writes
 * back. Creating the view model starts seven concurrent collectors, and helper collectors take the
 * view model so they can call back into it, for example through refresh or revertLike.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.data.social.SocialTabRepository
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class StyleGroupFeedViewModel @Inject constructor(
    savedState: SavedStateHandle,
    internal val postLikeUseCase: ToggleSocialPostLikeUseCase,
    internal val postFollowUseCase: SocialUserFollowUseCase,
    internal val postSocialPostUseCase: SocialPostUseCase,
    internal val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    internal val authPreference: AuthPreference,
    internal val socialTabRepository: SocialTabRepository,
) : BaseViewModel<StyleGroupFeedState, StyleGroupAction>() {

    /**
     * The "tab" entry is required, so building the view model without it throws at construction
     * instead of failing later with a null tab id.
     */
    val tabId: Int = savedState["tab"] ?: throw IllegalArgumentException()

    var tabKey: String? = savedState["tab_key"]

    var tabName: String? = savedState["tabName"]

    internal var styleGroup: StyleGroup? = null

    /**
     * It starts at -1 rather than null, so the first assignment of null still counts as a change
     * and posts SubGroupChanged.
     */
    var subGroupId: Int? = -1
        set(value) {
            // The comparison must happen before storing. Assigning the field first would make
            // every value look unchanged, and SubGroupChanged would never be posted. Setting the
            // same id again posts nothing.
            if (field != value) intent { SubGroupChangedIntent(value)(this) }
            field = value
        }

    var sorting: Sorting? = null

    override fun initialState(): StyleGroupFeedState {
        return StyleGroupFeedState()
    }

    /**
     * A null tabKey returns false.
     */
    fun isStyleUserRanking() = tabKey == "style_user_ranking"

    fun navigateKicks(fromTab: GetSocialTabParam, post: SocialPost) = intent {
        postSideEffect(
            StyleGroupAction.NavigateKicks(
                fromTab = fromTab,
                post = post,
            )
        )
    }

    fun navigateKicksProfile(param: ProfileFeedPagingSourceParam, post: SocialPost?) = intent {
        postSideEffect(
            StyleGroupAction.NavigateKicksProfile(param, post = post)
        )
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        postSideEffect(StyleGroupAction.NavigateSocialFeed(socialArgs))
    }

    /**
     * The default arguments are evaluated on each call, so a plain refresh() reuses the current
     * sub-group and sort.
     */
    fun refresh(
        subGroupId: Int? = this@StyleGroupFeedViewModel.subGroupId,
        sort: String? = this@StyleGroupFeedViewModel.sorting?.sort,
        fullRefresh: Boolean = false,
        scrollReset: Boolean = false,
    ) = intent {
        // This assignment goes through the custom setter, so refreshing with a different sub-group
        // also posts SubGroupChanged before the Refresh side effect.
        this@StyleGroupFeedViewModel.subGroupId = subGroupId
        // The sort is only replaced when a Sorting already exists. If sorting is null it stays
        // null, although the given sort is still sent in Refresh.
        this@StyleGroupFeedViewModel.sorting = this@StyleGroupFeedViewModel.sorting?.copy(sort = sort)
        postSideEffect(
            StyleGroupAction.Refresh(
                tabId = tabId,
                subGroupId = subGroupId,
                sort = sort,
                fullRefresh = fullRefresh,
                scrollReset = scrollReset,
            )
        )
    }

    fun showSwipeRefresh(show: Boolean) = intent { ShowSwipeRefreshIntent(show)(this) }

    fun updateFollow(socialUser: SocialUser) = intent {
        // Logged-out users are sent to login or signup, and the follow use case is never called.
        if (authPreference.isLoggedIn()) {
            // The collector receives the original user, the intent scope and the view model, so
            // results can be applied or posted from there.
            postFollowUseCase.execute(socialUser).collect(UpdateFollowCollector(socialUser, this, this@StyleGroupFeedViewModel))
        } else {
            postSideEffect(StyleGroupAction.NavigateLoginSignup)
        }
    }

    fun updateLike(socialPost: SocialPost) = intent {
        // As with follow, the like toggle only runs for a logged-in user.
        if (authPreference.isLoggedIn()) {
            postLikeUseCase.execute(socialPost).collect(UpdateLikeCollector(this@StyleGroupFeedViewModel, socialPost))
        } else {
            postSideEffect(StyleGroupAction.NavigateLoginSignup)
        }
    }

    /**
     * Written from UpdateLikeCollector's call: after a failed like the screen shows the post's like
     * state from before the toggle again.
     */
    internal fun revertLike(post: SocialPost) = intent {
        postSideEffect(StyleGroupAction.LikeChanged(post.id, post.likeCount, post.isLiked == true))
    }

    /**
     * The summary is fetched by user id, and the collector also keeps the full user it was
     * requested for.
     */
    internal fun updateSocialUserSummary(user: SocialUser) = intent {
        getSocialUserSummaryUseCase.execute(user.id)
            .collect(UpdateSocialUserSummaryCollector(this@StyleGroupFeedViewModel, user))
    }

    init {
        // Each collector runs in its own child coroutine so they observe concurrently.
        viewModelScope.launch {
            launch { collectSwipeRefresh() }
            launch { observeTabs() }
            launch { observeGroupPairs() }
            launch { observeSocialUserSummary() }
            launch { FollowSync(this@StyleGroupFeedViewModel).run() }
            launch { PostLikeSync(this@StyleGroupFeedViewModel).run() }
            launch { collectPosts() }
        }
    }
}
