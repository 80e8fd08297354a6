/*
 * Sends every login-state emission from the auth repository into view model state.
 */
package com.dorrivan.kream.ui.social.feed.detail

internal suspend fun collectIsLoggedIn(viewModel: FeedCommentListViewModel) =
    viewModel.authRepository.isLoggedInFlow.collect(IsLoggedInCollector(viewModel))
