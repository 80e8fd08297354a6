/*
 * Moves each PagingData emitted by the paging flow into view-model state by starting one intent
 * per emission that stores it through PagingDataStateUpdate.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class PagingDataCollector(private val viewModel: HomeCardListViewModel) :
    FlowCollector<PagingData<SocialItem>> {
    override suspend fun emit(value: PagingData<SocialItem>) {
        viewModel.intent {
            PagingDataStateUpdate(
                value
            )(this)
        }
    }
}
