/*
 * Hands the current state to OtherProductLoadingReducer and stores whatever state it returns.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.reduceOtherProductLoading() =
    reduce { OtherProductLoadingReducer.reduce(this.state) }
