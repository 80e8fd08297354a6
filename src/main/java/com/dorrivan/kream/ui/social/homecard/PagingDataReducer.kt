/*
 * Builds the next HomeCardListState by copying the current one with only pagingData replaced, so
 * every other state field carries over unchanged.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PagingDataReducer(private val pagingData: PagingData<SocialItem>) :
    (SimpleContext<HomeCardListState>) -> HomeCardListState {
    override fun invoke(context: SimpleContext<HomeCardListState>): HomeCardListState {
        return context.state.copy(
            pagingData = pagingData
        )
    }

}
