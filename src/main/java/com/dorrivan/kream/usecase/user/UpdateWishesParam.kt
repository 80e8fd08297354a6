/*
 * Carries a product id, its wish options and an optional removed option.
 */
package com.dorrivan.kream.usecase.user

import com.dorrivan.kream.models.product.ProductOption

data class UpdateWishesParam(
    val productId: Int,
    val options: List<ProductOption>,
    val deletedOption: ProductOption? = null,
)
