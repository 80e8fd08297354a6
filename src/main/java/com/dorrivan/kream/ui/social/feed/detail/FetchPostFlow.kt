/*
 * Builds the post flow from postUseCase, using the view model's pageLimit.
 */
package com.dorrivan.kream.ui.social.feed.detail

fun FeedDetailViewModel.fetchPostFlow() = postUseCase(pageLimit)
