package com.dorrivan.kream.ui.my.profile.list

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class MyProfileListViewModel @Inject constructor(
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val authPreference: AuthPreference
) : BaseViewModel() {

    var postId: Int? = null

    init {
        // Each flow is collected in its own child coroutine because collect suspends until the
        // flow ends, so collecting them one after another would starve the later ones.
        viewModelScope.launch {
            launch {
                authPreference.isLoggedInFlow().collect {
                    intent { postSideEffect(ProfileListEvent.LoginChanged) }
                }
            }
            launch {
                // Like, save, post and comment updates all become the same UpdatePost event, so
                // the screen refreshes one way whatever changed the post.
                postLikePostUseCase.updatedPost.collect {
                    intent { postSideEffect(ProfileListEvent.UpdatePost(it)) }
                }
            }
            launch {
                postSavePostUseCase.updatedPost.collect {
                    intent { postSideEffect(ProfileListEvent.UpdatePost(it)) }
                }
            }
            launch {
                postSocialPostUseCase.updatedPost.collect {
                    intent { postSideEffect(ProfileListEvent.UpdatePost(it)) }
                }
            }
            launch {
                postCommentUseCase.updatedPost.collect {
                    intent { postSideEffect(ProfileListEvent.UpdatePost(it)) }
                }
            }
        }
    }

    // Nothing to do on enter
    override fun onEnter() {

    }

    fun bindFeedItem(socialFeedItem: SocialItem.FeedItem) {
        // Stays null when the item carries no post.
        postId = socialFeedItem.post?.id
    }

    //region 네비게이션
    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(ProfileListEvent.NavigateProductDetail(productId))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = !authPreference.isLoggedIn()
    ) = intent {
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

        postLikePostUseCase.execute(post).collect {
            it.deletedOrNull()?.let {
                // join waits for the deletion handling (save and toast) to finish before the next
                // emission is handled.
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
        // Read before the call; a null isSaved counts as not saved, so this is true.
        val savedPost = post.isSaved != true
        postSavePostUseCase.execute(post).collect {
            it.deletedOrNull()?.let {
                postDeletedOffer(post).join()
            }
            if (savedPost) {
                postSideEffect(ProfileListEvent.UpdateSavedPost(post))
                return@collect
            }
            postSideEffect(ProfileListEvent.UpdateSavedPost(post))
        }
    }
    //endregion

    private fun postDeletedOffer(post: SocialPost) = intent {
        // The post is handed to savePost before the toast is shown.
        postSocialPostUseCase.savePost(post)
        postSideEffect(ProfileListEvent.ShowToast(message = getString2(R.string.deleted_post_message)))
    }
}
