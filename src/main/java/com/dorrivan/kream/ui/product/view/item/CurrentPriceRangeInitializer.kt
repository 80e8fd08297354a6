/*
 * Creates a fresh Compose state holder whose price range starts at All.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun CurrentPriceRangeInitializer(): MutableState<PriceRange> {
    return mutableStateOf(PriceRange.All)
}
