/*
 * Amplitude click events for brands: trackClickBrand records a brand tap and puts the id and name
 * under keys that depend on the brand's kind, while trackClickBrandSave records the save toggle.
 * Optional arguments are sent as "" rather than left out, so the base keys are in every event.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import com.dorrivan.kream.models.product.BrandType

fun EventTracker.trackClickBrand(
    screenName: String,
    searchQuery: String? = null,
    brandType: BrandType,
    brandName: String,
    brandId: Int? = null,
    previousSearchQuery: String? = null,
    index: Int? = null,
) {
    // For BrandType.BrandStore with brandId 12 and name "A", the event carries brand_type
    // "brandshop", brandshop_id 12 and brandshop_name "A". Any type other than Brand or BrandStore
    // gets "unknown" and no id or name key, so brandName is dropped in that case.
    val brandTypeName = when (brandType) {
        BrandType.Brand -> "brand"
        BrandType.BrandStore -> "brandshop"
        else -> "unknown"
    }
    val params = mutableMapOf<String, Any?>(
        "screen_name" to screenName,
        "search_query" to (searchQuery ?: ""),
        "brand_type" to brandTypeName,
        "previous_search_query" to (previousSearchQuery ?: ""),
        "index" to (index ?: "")
    )
    when (brandType) {
        BrandType.Brand -> {
            params["brand_id"] = brandId ?: ""
            params["brand_name"] = brandName
        }
        BrandType.BrandStore -> {
            params["brandshop_id"] = brandId ?: ""
            params["brandshop_name"] = brandName
        }
        else -> {}
    }
    logAmplitudeEvent("click_brand", params)
}

/**
 * Here the id and name are required and always go under brand_id and brand_name, whatever the
 * brand's kind.
 */
fun EventTracker.trackClickBrandSave(
    screenName: String,
    brandId: Int,
    brandName: String,
    isSelected: Boolean,
    searchQuery: String? = null,
    previousSearchQuery: String? = null,
    index: Int? = null,
) {
    logAmplitudeEvent(
        "click_brand_save",
        mutableMapOf(
            "screen_name" to screenName,
            "brand_id" to brandId,
            "brand_name" to brandName,
            "is_selected" to isSelected,
            "previous_search_query" to (previousSearchQuery ?: ""),
            "index" to (index ?: ""),
            "search_query" to (searchQuery ?: "")
        )
    )
}
