/*
 * Exception naming a rejected tab key while carrying its PaginatedShopTab.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.product.PaginatedShopTab

class InvalidShopTabException(
    val paginated: PaginatedShopTab,
    key: String
) : Exception("Invalid tab key : $key")
