/*
 * Turns each successful recommendations result into recommendItems state, wrapping horizontal and
 * vertical feeds in their matching FeedRecommendItem types.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.RecommendViewType
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class RecommendResultCollector(
    private val model: FeedDetailViewModel
) : FlowCollector<Result<List<SocialPostDetailRecommend>>> {
    override suspend fun emit(value: Result<List<SocialPostDetailRecommend>>) {
        // A failed result is dropped here, so recommendItems keep their previous value.
        if (value.isSuccess) {
            value.getOrNull()?.let { result ->
                model.intent {
                    reduce {
                        // copy replaces the whole recommendItems list and keeps every other state
                        // field.
                        state.copy(
                            recommendItems = result.mapNotNull { item ->
                                when (item.viewType) {
                                    RecommendViewType.HorizontalFeed -> FeedRecommendItem.HorizontalItem(item)
                                    RecommendViewType.VerticalFeed -> FeedRecommendItem.VerticalItem(item)
                                    else -> null
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
