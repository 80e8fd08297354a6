/*
 * Handles one page of comments. On success the page goes to the repository with a highlight
 * callback and the sort order. On failure the more-loading indicator is set to moreLoading and the
 * shared error action runs.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.PaginatedComments
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class LoadCommentsCollector(
    private val showLoading: Boolean,
    private val context: SimpleSyntax<FeedCommentListState, FeedDetailEvent>,
    private val model: FeedCommentListViewModel,
    private val moreLoading: Boolean
) : FlowCollector<Result<PaginatedComments>> {
    override suspend fun emit(value: Result<PaginatedComments>) {
        value.onSuccess {
            // The network error view is toggled only for loads that showed the full loading state.
            if (showLoading) {
                context.postSideEffect(FeedDetailEvent.ShowNetworkErrorView(false))
            }
            model.commentRepository.showComments(it, {
                // Posts the highlight position reported by the repository from a new intent on the
                // model, rather than through context.
                model.intent { postSideEffect(FeedDetailEvent.HighlightPositionChanged(it)) }
            }, model.sortOrder)
        }.exceptionOrNull()?.let {
            context.postSideEffect(FeedDetailEvent.MoreLoadingItemChanged(moreLoading))
            model.handleErrorAction(it)
            if (showLoading) {
                context.postSideEffect(FeedDetailEvent.ShowNetworkErrorView(true))
            }
        }
    }
}
