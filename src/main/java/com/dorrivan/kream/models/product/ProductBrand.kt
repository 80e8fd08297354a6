/*
 * Nullable brand fields plus nested counters, read and written by a Moshi-generated JSON adapter.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBrand(
        val id: Int?,
        val name: String?,
        val description: String?,
        val imageUrl: String?,
        val counter: ProductBrandCounter?
                       )
