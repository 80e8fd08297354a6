package com.dorrivan.kream.ui.social.product.list

import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

// The forms ProductFeedListViewModel calls and the tree lacks, written from those calls and from
// the hashtag feed list's view model, which does the same work: the six update streams its init
// collects (posts changed, follows, comment counts, likes, saves, sign-in changes), the collectors
// of its intents' results and the blocks of its navigation intents. (The folder's Observe* and
// collector pieces read use-case members and event fields under names declared nowhere.)

/** A post changed elsewhere (a like, an edit) is redrawn in the list. */
internal suspend fun feedCollector1(model: ProductFeedListViewModel) =
    model.postSocialPostUseCase.postActions().filterNotNull().collect { action ->
        action.onUpdated { post -> model.intent { postSideEffect(ProductFeedListEvent.SocialPostUpdated(post)) } }
    }

internal suspend fun feedCollector2(model: ProductFeedListViewModel) =
    model.postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
        action.onAdded { user -> model.intent { postSideEffect(ProductFeedListEvent.FollowChanged(user, true)) } }
            .onDeleted { user -> model.intent { postSideEffect(ProductFeedListEvent.FollowChanged(user, false)) } }
    }

internal suspend fun feedCollector3(model: ProductFeedListViewModel) =
    model.postCommentUseCase.observeLikeCounts().filterNotNull().collect { action ->
        action.onUpdated { (postId, count) -> model.intent { postSideEffect(ProductFeedListEvent.CommentCountChanged(postId, count)) } }
    }

internal suspend fun feedCollector4(model: ProductFeedListViewModel) =
    model.postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post, count) -> model.intent { postSideEffect(ProductFeedListEvent.LikeChanged(post.id, count, true)) } }
            .onDeleted { (post, count) -> model.intent { postSideEffect(ProductFeedListEvent.LikeChanged(post.id, count, false)) } }
    }

internal suspend fun feedCollector5(model: ProductFeedListViewModel) =
    model.postSavePostUseCase.observeSocialActionCounts().filterNotNull().collect { action ->
        action.onAdded { (postId, count) -> model.intent { postSideEffect(ProductFeedListEvent.SavedPostChanged(postId, count, true)) } }
            .onDeleted { (postId, count) -> model.intent { postSideEffect(ProductFeedListEvent.SavedPostChanged(postId, count, false)) } }
    }

internal suspend fun feedCollector6(model: ProductFeedListViewModel) =
    model.authPreference.isLoggedInFlow().drop(1).collect { model.intent { postSideEffect(ProductFeedListEvent.LoginChanged) } }

/** A follow that failed: its error shown; a user that is gone (404) says so. */
internal fun updateFollowCollector(scope: SimpleSyntax<Any, ProductFeedListEvent>) = FlowCollector<Result<*>> { value ->
    value.exceptionOrNull()?.let { cause ->
        var notFound = false
        cause.fromThrowable().handleError(errorHandler = { (it?.code == 404).also { v -> if (v) notFound = true } })
        if (notFound) scope.postSideEffect(ProductFeedListEvent.ShowToast(R.string.followTargetNotFound.getString2()))
    }
}

/** A like that failed: its error shown; a post that is gone (404) leaves the list. */
internal fun updateLikeCollector(model: ProductFeedListViewModel, post: SocialPost) = FlowCollector<Result<*>> { value ->
    value.exceptionOrNull()?.let { cause ->
        cause.fromThrowable().handleError(errorHandler = {
            (it?.code == 404).also { v -> if (v) model.postSocialPostUseCase.notifyPostDeleted(post) }
        })
    }
}

/** A save: once saved, the snack bar that leads to the saved posts; a failure as a like's. */
internal fun updateSavedPostCollector(
    isSaved: Boolean,
    scope: SimpleSyntax<Any, ProductFeedListEvent>,
    post: SocialPost,
    model: ProductFeedListViewModel,
) = FlowCollector<Result<SocialActionCount>> { value ->
    if (value.isSuccess && isSaved) scope.postSideEffect(
        ProductFeedListEvent.ShowSnackBar(post.firstImageUrl, R.string.postSavedMessage, R.string.postSavedAction)
    )
    value.exceptionOrNull()?.let { cause ->
        cause.fromThrowable().handleError(errorHandler = {
            (it?.code == 404).also { v -> if (v) model.postSocialPostUseCase.notifyPostDeleted(post) }
        })
    }
}

internal fun blockUserCollector(scope: SimpleSyntax<Any, ProductFeedListEvent>, user: SocialUser) =
    FlowCollector<Result<Response<Unit>>> { value ->
        value.onSuccess { response ->
            scope.postSideEffect(
                ProductFeedListEvent.ShowToast(
                    if (response.isSuccessful) "${user.username.normalizeHandle()}${R.string.blockedUser.getString2()}"
                    else R.string.blockUserFailed.getString2()
                )
            )
        }.onFailure { it.fromThrowable().handleError() }
    }

internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.navigateSocialFeedBlock(navigateLoginSignup: Boolean, socialArgs: SocialArgs) =
    postSideEffect(if (navigateLoginSignup) ProductFeedListEvent.NavigateLoginSignup else ProductFeedListEvent.NavigateSocialFeed(socialArgs))

internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.showBlockUserAlertDialogBlock(user: SocialUser) =
    postSideEffect(ProductFeedListEvent.ShowBlockUserAlertDialog(user))

internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.shareFeedBlock(shareFeedUrl: String) =
    postSideEffect(ProductFeedListEvent.ShareFeed(shareFeedUrl))
