/*
 * ViewModel for a hashtag feed list screen that turns the fragment's calls into Orbit side effects
 * such as navigation, dialogs, toasts and sharing. Like, follow, save and block run their use case
 * and pass the resulting flow to a dedicated collector object. The init block subscribes to change
 * streams exposed by the use cases and to the login flag, so the list reacts to changes made on
 * other screens. Most calls that change data or open user menus check login first and otherwise
 * post NavigateLoginSignup. The state holds the app bar title, built from the tag navigation
 * argument.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetFeedByTagParam
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Calls to EventTracker methods made on this ViewModel are forwarded to the injected eventTracker.
 */
@HiltViewModel
class HashTagFeedListViewModel @Inject constructor(
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<HashTagFeedListState, HashTagFeedListAction>(), EventTracker by eventTracker {

    /**
     * Read once at construction; the tag feeds both the title and the Kicks navigation parameter.
     */
    val args = HashTagFeedListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts from the navigation argument and is later overwritten only by setPostPosition.
     */
    var selectedPostId: Int = args.selectedPostId


    /**
     * Each child launch collects independently under viewModelScope, so every subscription is
     * cancelled when the ViewModel is cleared; filterNotNull drops null emissions before any
     * handler runs.
     */
    init {
        // Observe updates shared by the use cases while this screen is alive
        viewModelScope.launch {
            launch {
                // A deleted post goes through postDeletedOffer, which notifies the use case and
                // shows a toast, while an update only forwards the post to the fragment.
                postSocialPostUseCase.postActions().filterNotNull().collect { action ->
                    action.onDeleted { post -> postDeletedOffer(post) }
                        .onUpdated { post -> intent { postSideEffect(HashTagFeedListAction.SocialPostUpdated(post)) } }
                }
            }
            launch {
                postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
                    action.onAdded { user -> intent { postSideEffect(HashTagFeedListAction.FollowChanged(user, true)) } }
                        .onDeleted { user -> intent { postSideEffect(HashTagFeedListAction.FollowChanged(user, false)) } }
                }
            }
            // Each count stream goes to its own collector object, which receives this ViewModel as
            // its argument.
            launch { postCommentUseCase.observeLikeCounts().filterNotNull().collect(CommentCountCollector(this@HashTagFeedListViewModel)) }
            launch { postLikePostUseCase.observePostCounts().filterNotNull().collect(LikeActionCollector(this@HashTagFeedListViewModel)) }
            launch { postSavePostUseCase.observeSocialActionCounts().filterNotNull().collect(SavedPostCollector(this@HashTagFeedListViewModel)) }
            // drop(1) discards the first emission, so LoginChanged is posted only for later
            // emissions of the login flag.
            launch { authPreference.isLoggedInFlow().drop(1).collect { intent { postSideEffect(HashTagFeedListAction.LoginChanged) } } }
        }
    }

    override fun initialState(): HashTagFeedListState {
        // For a tag argument "sneakers" the title becomes "#sneakers".
        return HashTagFeedListState(appBarTitle = "#${args.tag}")
    }

    fun updateLike(post: SocialPost) = intent {
        // return@intent ends the intent block after posting the side effect, so the like use case
        // is never executed for a logged-out user.
        if (!authPreference.isLoggedIn()) return@intent postSideEffect(
            HashTagFeedListAction.NavigateLoginSignup
        )
        postLikePostUseCase.execute(post).collect(UpdateLikeCollector(this@HashTagFeedListViewModel, post))
    }

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) return@intent postSideEffect(
            HashTagFeedListAction.NavigateLoginSignup
        )
        // Here `this` is the Orbit intent scope, not the ViewModel as in updateLike, so the
        // collector receives the syntax scope.
        postFollowUseCase.execute(user).collect(UpdateFollowCollector(this))
    }

    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) return@intent postSideEffect(
            HashTagFeedListAction.NavigateLoginSignup
        )
        postSideEffect(HashTagFeedListAction.ShowProfileReportDialog(post, user))
    }

    fun blockUser(user: SocialUser) = intent {
        // Unlike the other mutating calls, blocking has no login check before the use case runs.
        postBlockUseCase.execute(user).collect(BlockUserCollector(this, user))
    }

    fun navigateKicks(post: SocialPost?) = intent {
        // When post is null, targetPostId is null, and the Kicks screen gets only the tag.
        val param = GetFeedByTagParam(
            tag = args.tag,
            targetPostId = post?.id
        )
        postSideEffect(HashTagFeedListAction.NavigateKicks(param, post))
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) return@intent postSideEffect(
            HashTagFeedListAction.NavigateLoginSignup
        )
        // The target value is computed before the call: isSaved true gives false, while false or
        // null gives true.
        val newState = post.isSaved != true
        postSavePostUseCase.execute(post).collect(UpdateSavedPostCollector(newState, this, post, this@HashTagFeedListViewModel))
    }

    private fun postDeletedOffer(post: SocialPost) = intent {
        // The use case is notified first and the toast follows, both inside the same intent.
        postSocialPostUseCase.notifyPostDeleted(post)
        postSideEffect(HashTagFeedListAction.ShowToast(R.string.post_deleted_message.getString2()))
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(HashTagFeedListAction.ShareFeed(shareFeedUrl))
    }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) return@intent postSideEffect(
            HashTagFeedListAction.NavigateLoginSignup
        )
        postSideEffect(HashTagFeedListAction.ShowMyPostDialog(post))
    }

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) = intent {
        postSideEffect(HashTagFeedListAction.NavigateProductDetail(productDetailArgs))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) =
        intent {
            if (navigateLoginSignup) {
                postSideEffect(HashTagFeedListAction.NavigateLoginSignup)
            } else {
                postSideEffect(HashTagFeedListAction.NavigateSocialFeed(socialArgs))
            }
        }

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        postSideEffect(HashTagFeedListAction.ShowBlockUserAlertDialog(user))
    }

    // Written from the fragment's and the collectors' calls: a post that is gone (a 404 on it) is
    // dropped as a deletion is; the list's selected post is set (-1: none); a finished load drives
    // nothing here (kept as a no-op: nothing in the tree shows what it sets).
    fun removePost(post: SocialPost) = postSocialPostUseCase.notifyPostDeleted(post)

    /**
     * Stores the given index in selectedPostId unchanged.
     */
    fun setPostPosition(index: Int) {
        selectedPostId = index
    }

    fun setFinishLoad() = Unit
}
