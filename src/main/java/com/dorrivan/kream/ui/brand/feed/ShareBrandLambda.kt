/*
 * Orbit intent body that posts a ShareBrand side effect for the UI to handle, leaving BrandState
 * unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShareBrandLambda : suspend (SimpleSyntax<BrandState, BrandSideEffect>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<BrandState, BrandSideEffect>) {
        p1.postSideEffect(BrandSideEffect.ShareBrand)
    }
}
