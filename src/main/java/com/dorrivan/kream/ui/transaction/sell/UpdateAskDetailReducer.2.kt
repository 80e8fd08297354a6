/*
 * Produces the next ask-detail state by copying the current one with the new detail, plus ask
 * items and section items rebuilt from that same detail, so all three match; other fields carry
 * over.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.ui.transaction.buildAskItems
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateAskDetailReducer(
    private val detail: AskDetail
): (SimpleContext<AskDetailState>) -> AskDetailState {
    override fun invoke(context: SimpleContext<AskDetailState>): AskDetailState {
        val state = context.state
        return state.copy(
            detail = detail,
            askItems = buildAskItems(detail),
            sectionItems = buildSectionItems(detail)
        )
    }
}
