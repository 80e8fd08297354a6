package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShareBrandLambda : suspend (SimpleSyntax<BrandState, BrandFeedEvent2>) -> Unit {
    /**
     * Only posts the share event. This intent leaves state unchanged.
     */
    override suspend fun invoke(p1: SimpleSyntax<BrandState, BrandFeedEvent2>) {
        p1.postSideEffect(BrandFeedEvent2.ShareBrand)
    }
}
