/*
 * Writes each suggestion paging snapshot from the view model's flow back into its state.
 */
package com.dorrivan.kream.ui.social.feed.detail

internal suspend fun collectSuggestTextPagingData(
    viewModel: FeedCommentListViewModel
) = viewModel.suggestTextPagingDataFlow.collect(SuggestTextPagingDataCollector(viewModel))
