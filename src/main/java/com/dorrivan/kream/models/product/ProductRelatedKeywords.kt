/*
 * Wraps a nullable list of keyword suggestions for a product.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRelatedKeywords(
    val items: List<KeywordSuggestItem>?
)
