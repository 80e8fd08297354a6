/*
 * Orbit intent step that hides the progress indicator by applying OnClickWish4Reducer to the
 * container's state.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

object OnClickWish4Step {
    suspend operator fun invoke(container: SimpleSyntax<ProductDetailState, ProductEvent2>) {
        container.reduce(OnClickWish4Reducer)
    }
}
