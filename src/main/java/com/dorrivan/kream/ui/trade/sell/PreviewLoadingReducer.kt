/*
 * Reducer that marks a preview as loading and drops the old preview, so no earlier preview stays
 * in state while a new one loads.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object PreviewLoadingReducer : (SimpleContext<SellProductState>) -> SellProductState {
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            previewAsk = null,
            isPreviewLoading = true
        )
    }
}
