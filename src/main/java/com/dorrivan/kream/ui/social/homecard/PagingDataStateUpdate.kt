/*
 * Applies a PagingData snapshot to state by passing PagingDataReducer to Orbit's reduce, which
 * hands it the current state and stores the returned copy.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PagingDataStateUpdate(private val pagingData: PagingData<SocialItem>) {
    suspend operator fun invoke(
        context: SimpleSyntax<HomeCardListState, HomeCardEvent>
    ) {
        context.reduce(
            PagingDataReducer(
                pagingData
            )
        )
    }
}
