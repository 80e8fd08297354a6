/*
 * Extension that seeds the product detail state from the screen arguments by reducing with
 * InitializeReducer.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.initialize(
    args: ProductDetailArgs
) = reduce(InitializeReducer(args))
