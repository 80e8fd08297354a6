/*
 * Holds the product feed screen's state: an optional product and title, and a nested-scroll flag
 * that defaults to true.
 */
package com.dorrivan.kream.ui.social.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.product.Product

@StabilityInferred(parameters = 0)
data class ProductFeedState(
    val product: Product? = null,
    val appBarNestedScrollEnabled: Boolean = true,
    val title: String? = null,
)
