/*
 * Exception naming a rejected tab key while carrying its PaginatedBrandTab.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.product.PaginatedBrandTab

class InvalidBrandTabException(
    val paginated: PaginatedBrandTab,
    key: String
) : Exception("Invalid tab key : $key")
