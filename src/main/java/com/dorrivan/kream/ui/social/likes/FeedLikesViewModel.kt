/*
 * Shows the users who reacted to a post or comment. Users load page by page through a Pager, and
 * each PagingData is pushed into state. Follow and unfollow updates from the follow use case are
 * copied into state. Navigation, login prompts and not-found follow errors go out as side effects.
 * Both collections start in init and run for as long as viewModelScope does.
 */
package com.dorrivan.kream.ui.social.likes

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.CommentDraft
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FeedLikesViewModel @Inject constructor(
    private val getLikersUseCase: GetSocialUsersPageUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<FeedLikesState, FeedLikesEvent>(),
    EventTracker by eventTracker {

    /**
     * The arguments are read once. postId and commentId feed every new paging source and also
     * choose the list style.
     */
    private val socialArgsHolder: FeedLikesFragmentArgs = FeedLikesFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Each time the Pager needs a fresh source it builds a new one, and this field is overwritten
     * to hold the latest.
     */
    private var pagingSource: FeedLikesPagingSource? = null

    /**
     * cachedIn keeps loaded pages in viewModelScope, so every collector gets the same pages
     * instead of starting a new load. Pages hold 30 items.
     */
    val pagingDataFlow: Flow<PagingData<FeedLikesItem>> =
        Pager(PagingConfig(pageSize = 30)) {
            FeedLikesPagingSource(
                useCase = getLikersUseCase,
                requestMapper = CommentDraft(
                    postId = socialArgsHolder.postId,
                    commentId = socialArgsHolder.commentId
                ),
            )
                .also {
                    pagingSource = it
                }
        }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            launch {
                // Each PagingData emission replaces the one in state through its own intent.
                pagingDataFlow.collect {
                    intent {
                        reduce {
                            state.copy(pagingData = it)
                        }
                    }
                }
            }
            launch {
                // Null emissions are dropped. An added follow is stored as FollowChanged(user,
                // true) and a deleted one as false, so state holds only the most recent change.
                postFollowUseCase.observeUserFollows().filterNotNull().collect {
                    it.onAdded { user ->
                        intent {
                            reduce {
                                state.copy(followChanged = FollowChanged(user, true))
                            }
                        }
                    }.onDeleted { user ->
                        intent {
                            reduce {
                                state.copy(followChanged = FollowChanged(user, false))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initialState(): FeedLikesState = FeedLikesState()

    /**
     * Returns the intent's Job so the caller can track or cancel it.
     */
    fun navigateSocialFeed(socialArgs: SocialArgs): Job = intent {
        postSideEffect(FeedLikesEvent.NavigateSocialFeed(socialArgs))
    }

    fun updateFollow(user: SocialUser) = intent {
        // A logged-out user gets no follow request and is sent to login or signup instead.
        if (!authPreference.isLoggedIn()) {
            postSideEffect(
                FeedLikesEvent.NavigateLoginSignup
            )
        } else {
            postFollowUseCase
                .execute(user)
                .collect {
                    // Results that succeed are ignored here. Only failures are looked at.
                    it.onFailure { throwable ->
                        var isNotFound = false
                        // The lambda returns true and sets isNotFound only when the error code is
                        // 404. Any other code, or a null error, returns false.
                        throwable.fromThrowable().handleError { apiError ->
                            if (apiError?.code == 404) {
                                isNotFound = true
                                true
                            } else {
                                false
                            }
                        }
                        // A 404 failure posts the not-found toast. A 500 failure sets no flag, so
                        // no toast is posted here.
                        if (isNotFound) {
                            postSideEffect(
                                FeedLikesEvent.ShowToast(R.string.follow_user_not_found.getString())
                            )
                        }
                    }
                }
        }
    }

    fun getReactionListStyle(): String {
        // A commentId of -1 selects the plain reaction style. Any other value, including 0,
        // selects the comment style.
        return if (socialArgsHolder.commentId == -1) {
            "style_user_reaction_list"
        } else {
            "style_user_comment_reaction_list"
        }
    }
}
