/*
 * Exception naming a rejected tab key while carrying its PaginatedBrandStoreTab.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab

class InvalidBrandStoreTabException(
    val paginated: PaginatedBrandStoreTab,
    key: String
) : Exception("Invalid tab key : $key")
