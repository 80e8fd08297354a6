/*
 * Turns two use-case streams, like-count changes and post updates, into screen events, and handles
 * the screen's like and social-feed requests. Its state is Unit, so every result reaches the
 * screen only as a ProfileEvent side effect. Both streams are collected from init for the view
 * model's lifetime, with null values skipped.
 */
package com.dorrivan.kream.ui.my.profile

import androidx.lifecycle.viewModelScope
import app.action.Action
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Written from its callers (MyProfileFragment) and MyProfileViewModel_Factory (constructor order):
 * the my-profile feed's like and profile actions, handed to the screen as ProfileEvent. The feed
 * itself is MyViewModel's.
 */
@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val toggleSocialPostLikeUseCase: ToggleSocialPostLikeUseCase,
    private val getSocialPostUseCase: GetSocialPostUseCase,
    private val authPreference: AuthPreference
) : BaseViewModel<Unit, ProfileEvent>() {

    init {
        viewModelScope.launch {
            // A like is published as Added (liked) or Deleted (unliked) with the new count.
            launch {
                // Each action carries the post and its new like count; the liked flag is true for
                // Added and also for Updated, and false only for Deleted.
                toggleSocialPostLikeUseCase.observePostCounts().filterNotNull().collect { action ->
                    val (post, likeCount) = action.data()
                    intent { postSideEffect(ProfileEvent.LikeChanged(post.id, likeCount, action !is Action.Deleted)) }
                }
            }
            launch {
                getSocialPostUseCase.updates.filterNotNull().collect { action ->
                    intent { postSideEffect(ProfileEvent.SocialPostUpdated(action.data())) }
                }
            }
        }
    }

    override fun initialState() = Unit

    fun navigateToSocial(socialArgs: SocialArgs) = intent {
        postSideEffect(ProfileEvent.NavigateSocialFeed(socialArgs))
    }

    fun toggleLike(post: SocialPost) = intent {
        // A signed-out user is sent to login, and no like request is made.
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProfileEvent.NavigateLogin)
            return@intent
        }
        // Only a failed result that has a message reaches the screen, as a toast; a successful
        // result posts nothing here.
        toggleSocialPostLikeUseCase.execute(post).collect { result ->
            result.exceptionOrNull()?.message?.let { postSideEffect(ProfileEvent.ShowToast(it)) }
        }
    }

    /**
     * Unwraps the payload of each of the three Action kinds; the when lists every kind, so a new
     * kind must be added here.
     */
    private fun <T> Action<T>.data(): T = when (this) {
        is Action.Added -> data
        is Action.Updated -> data
        is Action.Deleted -> data
    }
}
