package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.PaginatedBrandTab
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Runs when the brand tab flow completes, normally or with an error.
class ReloadTabsLambda2(private val model: BrandViewModel) :
    suspend (FlowCollector<Result<PaginatedBrandTab>>, Throwable?) -> Unit {
    /**
     * p2 is never checked, so progress is hidden the same way after success or failure. No error
     * is shown here.
     */
    override suspend fun invoke(p1: FlowCollector<Result<PaginatedBrandTab>>, p2: Throwable?) {
        model.intent { postSideEffect(BrandSideEffect.ShowProgress(false)) }
    }
}
