/*
 * Turns a successful page of similar-interest users into one recommendation item in Orbit state;
 * failures and empty pages are ignored.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SimilarInterestUsersCollector(private val context: SimpleSyntax<FeedDetailState, FeedDetailEvent>) :
    FlowCollector<Result<PaginatedSocialUser>> {
    override suspend fun emit(value: Result<PaginatedSocialUser>) {
        value.onSuccess { page ->
            page.items.takeUnless { it.isEmpty() }?.let {
                // Replaces the whole list rather than appending, so each non-empty page overwrites
                // the previous item, while an empty page leaves state untouched.
                context.reduce {
                    state.copy(
                        similarInterestUserItems = mutableListOf(FeedRecommendItem.SimilarInterestUsersItem(it))
                    )
                }
            }
        }
    }
}
