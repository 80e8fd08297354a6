/*
 * Builds a new ask-detail state from an AskDetail, deriving the ask items and section items from
 * it.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.ui.transaction.buildAskItems
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateAskDetailReducer(private val detail: AskDetail) : (SimpleContext<AskDetailState>) -> AskDetailState {
    /**
     * copy takes these arguments by position, so their order must match AskDetailState's first
     * three constructor parameters.
     */
    override fun invoke(context: SimpleContext<AskDetailState>): AskDetailState =
        context.state.copy(detail, buildAskItems(detail), buildSectionItems(detail))
}
