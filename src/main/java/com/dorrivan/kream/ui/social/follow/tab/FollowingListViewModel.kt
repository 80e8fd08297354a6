/*
 * Holds a paged list of the users followed by currentUser and relays follow changes to the UI as
 * side effects. A PagingSourceFactory bound to viewModelScope builds a FollowingListPagingSource
 * from the current user's id and username, and each PagingData it emits is reduced into state.
 * Assigning currentUser invalidates the factory, so a fresh source is built for that user. A
 * second coroutine feeds follow actions from the follow use case into FollowEventCollector.
 * updateFollow requires a logged-in user.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.social.GetFollowingUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FollowingListViewModel
@Inject constructor(
    getFollowingUseCase: GetFollowingUseCase,
    postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference
) : BaseViewModel<FollowingListState, FollowingEvent>() {

    private val followingUseCase = getFollowingUseCase
    private val postFollowUseCase = postFollowUseCase

    // Every assignment invalidates, including the same user or null; with null the source receives
    // a null id and username.
    var currentUser: SocialUser? = null
        set(value) {
            field = value
            invalidatePagingSource()
        }

    private val pagingSourceFactory =
        object : PagingSourceFactory<String, FollowListItem>(viewModelScope) {

            private val pagingConfig = PagingConfig(
                pageSize = 30
            )

            // Placeholder rows shown before the first page arrives
            override fun getInitialList(): List<FollowListItem> {
                val list = mutableListOf<FollowListItem>()

                // PLACEHOLDER_COUNT (8) LoadingItem rows fill the list until the first real page
                // replaces them.
                repeat(PLACEHOLDER_COUNT) {
                    list.add(FollowListItem.LoadingItem)
                }

                return list
            }

            // currentUser is read when each source is created, so after an invalidation the new
            // source uses the latest user.
            override fun createPagingSource(): PagingSource<String, FollowListItem> = FollowingListPagingSource(
                followingUseCase,
                currentUser?.userId,
                currentUser?.username
            )

            override val config: PagingConfig
                get() = pagingConfig
        }

    init {
        viewModelScope.launch {
            launch {
                pagingSourceFactory.pagingDataFlow.collect {
                    intent {
                        // Each emitted PagingData replaces the previous one in state.
                        reduce { state.copy(pagingData = it) }
                    }
                }
            }
            launch {
                // Null emissions are dropped before they reach the collector.
                postFollowUseCase.observeUserFollows().filterNotNull().collect(FollowEventCollector(this@FollowingListViewModel))
            }
        }
    }

    override fun initialState(): FollowingListState =
        FollowingListState()

    companion object {
        private const val PLACEHOLDER_COUNT = 8
    }

    fun invalidatePagingSource() {
        pagingSourceFactory.invalidate()
    }

    fun updateFollow(user: SocialUser) = intent {
        // When logged out, a login/signup navigation event is posted and the follow use case is
        // not called.
        if (!authPreference.isLoggedIn()) {
            return@intent postSideEffect(FollowingEvent.NavigateLoginSignup)
        }
        // The flow is collected only so that it runs, and its values are ignored here.
        postFollowUseCase(user).collect { }
    }
}
