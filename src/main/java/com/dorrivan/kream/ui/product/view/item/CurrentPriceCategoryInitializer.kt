/*
 * Creates a fresh Compose state holder whose price category starts at Sales.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun CurrentPriceCategoryInitializer(): MutableState<PriceCategory> {
    return mutableStateOf(PriceCategory.Sales)
}
