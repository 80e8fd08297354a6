package com.dorrivan.kream.ui.social.feed.detail

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import search.item.SearchItem

class FeedDetailViewModel(
    initialState: FeedDetailViewState,
    private val authPreference: AuthPreference
) : ReduxViewModel<FeedDetailViewState, FeedDetailSideEffect>(initialState) {

    /**
     * These collectors run concurrently in viewModelScope and stop when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            launch {
                authPreference.isLoggedInFlow.collect { isLoggedIn: Boolean ->
                    // Reload only when the login state actually changed
                    if (state.isLoggedIn != isLoggedIn) {
                        refresh()
                    }
                    // The state is updated after the comparison above, so each emission is checked
                    // against the previous login state.
                    intent {
                        reduce { state.copy(isLoggedIn = isLoggedIn) }
                    }
                }
            }
            launch {
                refresh()
            }
            launch {
                // Null users are dropped, so a null user leaves the previous profile image URL in
                // state.
                KreamApp.instance.userFlow.filterNotNull().collect { user: User ->
                    intent {
                        reduce { state.copy(commentsProfileImageUrl = user.profileImageUrl) }
                    }
                }
            }
            launch {
                pagingDataFlow.collect { pagingData: PagingData<SearchItem> ->
                    intent {
                        // Each new paging data resets selectedPosition to -1, so no selection
                        // carries over from the previous results.
                        reduce { state.copy(suggestTextPagingData = pagingData, selectedPosition = -1) }
                    }
                }
            }
        }
    }
}
