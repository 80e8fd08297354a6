/*
 * Holds a titled list of product exhibitions; both fields are nullable, so either may be absent.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.ProductExhibition
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemExhibition(
    val title: String?,
    val exhibitions: List<ProductExhibition>?,
)
