/*
 * Pushes each emitted stream of social-item pages into the view model's state through an Orbit
 * intent and reduce. Before it is stored, the stream is wrapped so that empty-message items take
 * their description from the view model's profileTitle.
 */
package com.dorrivan.kream.ui.social.profile

import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collector of a [SocialItem] paging data flow. Auto-updates the state.
 */
class PagingDataCollector<T : Any>(
    private val viewModel: SocialProfileViewModel
) : FlowCollector<PagingData<SocialItem>> {

    override suspend fun emit(value: PagingData<SocialItem>) {
        viewModel.intent {
            reduce {
                state.copy(pagingData = value.filter { socialItem ->
                    if (socialItem is SocialItem.EmptyMessageItem) {
                        socialItem.emptyDescription = viewModel.profileTitle
                    }
                    // Every item is kept, so the filter is used only to set that description, at
                    // the time the predicate runs for each item.
                    true
                })
            }
        }
    }
}
