/*
 * Builds the recommendations flow from postRecommendUseCase with the view model's pageLimit.
 */
package com.dorrivan.kream.ui.social.feed.detail

fun FeedDetailViewModel.fetchRecommendsFlow() = postRecommendUseCase(pageLimit)
