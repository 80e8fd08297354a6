/*
 * Holds the brand screen's state in one immutable data class and gives each read field its own
 * top-level reader function.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandFeedInfo
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.TrendingKeyword

/**
 * Every field defaults to null or false, so BrandState() needs no arguments, and equality between
 * two states compares all seven fields.
 */
@StabilityInferred(parameters = 0)
data class BrandState(
    val brandTabs: List<DisplayTab>? = null,
    val brandFeedInfo: BrandFeedInfo? = null,
    val brandCounter: ProductBrandCounter? = null,
    val trending: List<TrendingKeyword>? = null,
    val isFollowing: Boolean = false,
    val savedUserProfiles: List<String>? = null,
    val isFinishFirstLoading: Boolean = false
)

// The state as the brand screen's top (BrandScreenTop) reads it, one reader a field.
fun BrandState.readBrandFeedInfo() = brandFeedInfo
fun BrandState.readBrandCounter() = brandCounter
fun BrandState.readTrending() = trending
fun BrandState.readFollowing() = isFollowing
fun BrandState.readSavedUserProfiles() = savedUserProfiles
fun BrandState.readFinishFirstLoading() = isFinishFirstLoading
