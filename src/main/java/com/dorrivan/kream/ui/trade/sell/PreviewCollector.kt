/*
 * Collects a preview-ask result into state. A success stores the preview, and a failure clears it
 * and posts PreviewFailed with the exception. Both paths end loading.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.market.PreviewAsk
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PreviewCollector(private val context: SimpleSyntax<SellProductState, SellProductNavigation>) :
    FlowCollector<Result<PreviewAsk>> {

    override suspend fun emit(value: Result<PreviewAsk>) {

        if (value.isSuccess) {
            val ask = value.getOrThrow()
            context.reduce {
                state.copy(
                    previewAsk = ask,
                    isPreviewLoading = false
                )
            }

        }
        // A Result is either a success or a failure, so exactly one branch runs for each emission.
        value.exceptionOrNull()?.let {
            context.reduce {
                state.copy(
                    previewAsk = null,
                    isPreviewLoading = false
                )
            }
            // This is posted after the reduce, so the cleared preview is already in state when the
            // failure is handled.
            context.postSideEffect(
                SellProductNavigation.PreviewFailed(it)
            )
        }
    }
}
