package com.dorrivan.kream.models.recommend

/**
 * Each constant is tied to its lowercase wire name. No constant here carries EnumFallback.
 */
enum class RecommendItemType {
    @ui.Json(name="product") Product,
    @ui.Json(name="header") Header
}
