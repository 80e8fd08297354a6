package com.dorrivan.kream.ui.kicks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.models.social.StyleFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Keeps the feed load state and move position. One-off UI commands go out as KicksAction side
 * effects.
 */
class KicksMainViewModel : ViewModel(), ContainerHost<KicksMainState, KicksAction> {

    fun initLoad() {
        intent {
            // Reset to Init before the feed load starts, so later load states replace it.
            reduce { state.copy(loadState = FeedItem.Init) }
        }
        viewModelScope.launch {
            loadFeed(
                onLoadState = { loadState ->
                    // The in-progress state is dispatched but not stored
                    if (loadState != FeedItem.LoadingState) {
                        intent {
                            reduce { state.copy(loadState = loadState) }
                        }
                    }
                    dispatchLoadState(loadState)
                },
                onMovePosition = { position ->
                    intent {
                        // A null position is stored as -1, so movePosition always holds an Int.
                        reduce { state.copy(movePosition = position ?: -1) }
                    }
                }
            )
        }
    }

    private fun collectPagingData(pagingDataFlow: Flow<PagingData<StyleFeedItem>>) {
        viewModelScope.launch {
            pagingDataFlow.collect { data ->
                intent {
                    // Each PagingData snapshot is posted as a one-off side effect rather than kept
                    // in state, so the view submits it as it arrives.
                    postSideEffect(KicksAction.SubmitPagingData(data))
                }
            }
        }
    }

    fun finishRefreshLogin() {
        intent {
            reduce { state.copy(loadState = FeedItem.LoginRefreshed) }
        }
        viewModelScope.launch {
            intent {
                reduce { state.copy(isLoggedIn = isLoggedIn) }
            }
        }
    }

    fun enableVerticalScroll(enable: Boolean) = intent {
        postSideEffect(KicksAction.EnableVerticalScroll(enable))
    }

    fun handlePostDetailNotFoundError() = intent {
        postSideEffect(KicksAction.PostDetailNotFound)
    }

}
