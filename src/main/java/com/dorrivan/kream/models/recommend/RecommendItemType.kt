/*
 * Maps the JSON strings "product" and "header" to two recommendation item kinds.
 */
package com.dorrivan.kream.models.recommend

enum class RecommendItemType {
    @com.squareup.moshi.Json(name="product") Product,
    @com.squareup.moshi.Json(name="header") Header
}
