/*
 * Turns login and social-post change streams into screen events for a profile's post list, and
 * handles user actions on those posts. The init block starts one child coroutine per stream in
 * viewModelScope, and each posts its event through an intent. Actions that need a user send a
 * login navigation when logged out instead of acting. A failed like or save goes to
 * postDeletedOffer, which passes the post to the post use case's savePost and shows a deleted-post
 * toast. State is Unit, so everything reaches the screen as ProfileListEvent side effects.
 */
package com.dorrivan.kream.ui.my.profile.list

import androidx.lifecycle.viewModelScope
import app.action.Action
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class MyProfileListViewModel @Inject constructor(
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postSocialPostUseCase: SocialPostUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val authPreference: AuthPreference
) : BaseViewModel<Unit, ProfileListEvent>() {

    /**
     * Set by bindFeedItem to the bound item's post id, or null when that item has no post.
     */
    var postId: Int? = null

    init {
        // The outer launch only starts the five children, so a collect that never completes cannot
        // hold up the other collectors.
        viewModelScope.launch {
            launch {
                authPreference.isLoggedInFlow().collect {
                    // The emitted value is ignored, so every emission, logged in or out, posts the
                    // same LoginChanged event.
                    intent { postSideEffect(ProfileListEvent.LoginChanged) }
                }
            }
            launch {
                // Like, save, post and comment updates each become their event, so the screen
                // updates the rows of that post. Added is a like or save, Deleted its undoing.
                postLikePostUseCase.observePostCounts().filterNotNull().collect {
                    // data() unpacks the payload whichever Action subtype arrived; here the pair
                    // is the post and its count.
                    val (post, count) = it.data()
                    // The flag is true for Added and Updated and false only for Deleted, so an
                    // unlike that arrives as Deleted yields false.
                    intent { postSideEffect(ProfileListEvent.LikeChanged(post.id, count, it !is Action.Deleted)) }
                }
            }
            launch {
                postSavePostUseCase.observeSocialActionCounts().filterNotNull().collect {
                    // Unlike the like stream, this pair starts with the post id itself rather than
                    // a post.
                    val (postId, count) = it.data()
                    intent { postSideEffect(ProfileListEvent.SavedPostChanged(postId, count, it !is Action.Deleted)) }
                }
            }
            launch {
                postSocialPostUseCase.observePosts().filterNotNull().collect {
                    intent { postSideEffect(ProfileListEvent.SocialPostUpdated(it.data())) }
                }
            }
            launch {
                postCommentUseCase.observeLikeCounts().filterNotNull().collect {
                    val (postId, count) = it.data()
                    intent { postSideEffect(ProfileListEvent.CommentCountChanged(postId, count)) }
                }
            }
        }
    }

    override fun initialState() = Unit

    // Nothing to do on enter
    fun onEnter() {

    }

    fun bindFeedItem(socialFeedItem: SocialItem.FeedItem) {
        postId = socialFeedItem.post?.id
    }

    //region 네비게이션
    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(ProfileListEvent.NavigateProductDetail(ProductDetailArgs.DefaultArgs(productId)))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        // return@intent ends the intent after the login event, so the feed navigation is never
        // posted for a logged-out caller.
        if (loginRequired) {
            postSideEffect(ProfileListEvent.NavigateLogin)
            return@intent
        }
        postSideEffect(ProfileListEvent.NavigateSocialFeed(socialArgs))
    }

    //endregion

    //region 공유
    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(ProfileListEvent.ShareFeed(shareFeedUrl))
    }

    //endregion
    //region 포스트
    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProfileListEvent.NavigateLogin)
            return@intent
        }

        // Only failures are acted on here; a successful result posts nothing from this method.
        postLikePostUseCase.execute(post).collect {
            it.exceptionOrNull()?.let {
                // join waits for the deleted-post intent to finish before the next result is
                // collected.
                postDeletedOffer(post).join()
            }
        }
    }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProfileListEvent.NavigateLogin)
            return@intent
        }
        postSideEffect(ProfileListEvent.ShowMyPostDialog(post))
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProfileListEvent.NavigateLogin)
            return@intent
        }
        // The target state is fixed before the call. If isSaved is null or false, the post is
        // being saved (true). If it is true, the post is being unsaved (false).
        val savedPost = post.isSaved != true
        postSavePostUseCase.execute(post).collect {
            it.exceptionOrNull()?.let {
                postDeletedOffer(post).join()
                return@collect
            }
            // Success posts SavedPostChanged here with the result's count, which is null if the
            // result holds no value.
            if (savedPost) {
                postSideEffect(ProfileListEvent.SavedPostChanged(post.id, it.getOrNull()?.count, true))
                return@collect
            }
            postSideEffect(ProfileListEvent.SavedPostChanged(post.id, it.getOrNull()?.count, false))
        }
    }
    //endregion

    private fun <T> Action<T>.data(): T = when (this) {
        is Action.Added -> data
        is Action.Updated -> data
        is Action.Deleted -> data
    }

    /**
     * This runs as its own intent, so callers get a Job they can join. The post is passed to
     * savePost before the toast is shown.
     */
    private fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.savePost(post)
        postSideEffect(ProfileListEvent.ShowToast(message = getString2(R.string.deleted_post_message)))
    }

    /** postDeletedOffer for the separate like and save collectors (a 404 on the post). */
    internal fun accessPostDeletedOffer(post: SocialPost) = postDeletedOffer(post)
}
