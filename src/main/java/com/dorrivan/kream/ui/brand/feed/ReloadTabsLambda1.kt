/*
 * Shows a progress indicator when brand tabs start loading by posting ShowProgress(true) through
 * an Orbit intent; ReloadTabsLambda2 later posts ShowProgress(false).
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.PaginatedBrandTab
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Runs when the brand tab flow starts collecting.
class ReloadTabsLambda1(private val model: BrandViewModel) :
    suspend (FlowCollector<Result<PaginatedBrandTab>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<PaginatedBrandTab>>) {
        // Emits nothing downstream, so the flow's values are unchanged.
        model.intent { postSideEffect(BrandSideEffect.ShowProgress(true)) }
    }
}
