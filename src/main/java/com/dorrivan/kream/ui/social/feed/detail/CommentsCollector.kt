/*
 * Routes each paged comment result from a flow: a success goes to the view model's items loader
 * with a new CommentsCallback and the shared retry callback, and a failure goes to a side effect
 * and then the view model's skip.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.PaginatedComments
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentsCollector(
    private val model: FeedDetailViewModel,
    private val context: SimpleSyntax<FeedDetailState, FeedDetailSideEffect>,
    private val moreLoading: Boolean
): FlowCollector<Result<PaginatedComments>> {
    override suspend fun emit(value: Result<PaginatedComments>) {
        value.onSuccess { paginatedComments ->
            model.itemsLoader.showComments(
                paginatedComments,
                CommentsCallback(model),
                model.retryCallback
            )
        }
        // Only one branch runs per result; on failure the side effect carries the constructor's
        // moreLoading flag unchanged.
        value.onFailure {
            context.postSideEffect(FeedDetailSideEffect.MoreLoadingItemChanged(moreLoading))
            model.skip(it)
        }
    }
}
