/*
 * Backs a follower list screen for the user held in selectedUser. A paging source factory builds
 * follower pages for that user, and each paging snapshot it emits is copied into state. Setting
 * selectedUser invalidates the factory, so the next source loads the new user. Follow additions
 * and deletions from the follow use case are re-posted as FollowChanged events, true for added and
 * false for deleted. updateFollow sends logged-out users to login and otherwise runs the follow
 * request, posting a toast only on a 404 failure.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.social.GetFollowersUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FollowerListViewModel @Inject constructor(
    private val getFollowersUseCase: GetFollowersUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference
) : BaseViewModel<FollowerListState, FollowListEvent>() {

    companion object {
        /**
         * Number of LoadingItem placeholders in the initial list, shown before the first page
         * arrives.
         */
        private const val LOADING_ITEM_COUNT = 8
    }

    var selectedUser: SocialUser? = null
        set(value) {
            field = value
            // Runs on every assignment, even of the same user or null, so each set rebuilds the
            // list.
            refreshList()
        }

    private val pagingSourceFactory = object :
        PagingSourceFactory<String, FollowListItem>(viewModelScope) {
        override val config = PagingConfig(
            pageSize = 30
        )

        // selectedUser is read when each source is created, so after an invalidation the new
        // source uses the current user; a null user passes null id and username.
        override fun createPagingSource(): PagingSource<String, FollowListItem> =
            FollowerListPagingSource(getFollowersUseCase, selectedUser?.userId, selectedUser?.username)

        override fun getInitialList(): MutableList<FollowListItem> = (0 until LOADING_ITEM_COUNT).mapTo(mutableListOf()) {
            FollowListItem.LoadingItem
        }
    }


    override fun initialState(): FollowerListState {
        return FollowerListState()
    }


    fun refreshList() {
        pagingSourceFactory.invalidate()
    }

    init {
        viewModelScope.launch {
            launch {
                // Each new snapshot replaces the previous pagingData in state.
                pagingSourceFactory.pagingDataFlow.collect { pagingData ->
                    intent {
                        reduce {
                            state.copy(
                                pagingData = pagingData
                            )
                        }
                    }
                }
            }
            launch {
                // Null results are dropped before the added and deleted callbacks run.
                postFollowUseCase.observeUserFollows().filterNotNull().collect { result ->
                    result.onAdded {
                        intent {
                            postSideEffect(FollowListEvent.FollowChanged(it, true))
                        }
                    }.onDeleted {
                        intent {
                            postSideEffect(FollowListEvent.FollowChanged(it, false))
                        }
                    }
                }
            }
        }
    }

    fun updateFollow(user: SocialUser) = intent {
        // Logged-out users get a navigation event and no follow request is made.
        if (!authPreference.isLoggedIn) {
            postSideEffect(FollowListEvent.NavigateLoginSignup)
            return@intent
        }
        postFollowUseCase.execute(user).collect {
            it.onFailure { e ->
                // Set by the error handler when the server answers with 404
                var notFound = false
                e.fromThrowable().handleError(
                    errorHandler = { body ->
                        if (body?.code == 404) {
                            notFound = true
                            true
                        } else false
                    }
                )
                // Only a 404 posts a toast; other failures post no event here.
                if (notFound) {
                    postSideEffect(FollowListEvent.ShowToast(getString2(R.string.user_not_found)))
                }
            }
        }
    }
}
