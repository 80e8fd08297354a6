/*
 * Collects the model's suggest-text paging data into a FeedDetailViewModel2_4_1, suspending while
 * collection runs.
 */
package com.dorrivan.kream.ui.social.feed.detail

class FeedDetailViewModel2_4(private val model: FeedDetailViewModel) {
    suspend operator fun invoke() {
        (model.getSuggestTextPagingData())
                .collect(FeedDetailViewModel2_4_1(model))
    }
}
