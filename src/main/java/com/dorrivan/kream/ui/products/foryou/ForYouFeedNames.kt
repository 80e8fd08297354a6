/*
 * Adds read-only extension properties over ForYouFeedState and RecommendationCollectionHeader.
 * Each getter returns its field on every read, with no conversion or default, so a nullable field
 * stays nullable and a null passes straight through.
 */
package com.dorrivan.kream.ui.products.foryou

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.home.RecommendationCollectionHeader
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner

/**
 * The names the for-you feed's screen and view model read, for the built state's and the
 * collection header's fields.
 */
val ForYouFeedState.title: String? get() = navigationTitle
val ForYouFeedState.ampParams: Map<String, Any?> get() = additionalAmpParam
val ForYouFeedState.contextBanner: StableContextBanner? get() = banner

val RecommendationCollectionHeader.imageItem: ImageDisplayItem? get() = image
val RecommendationCollectionHeader.titleLeftItem: TextDisplayItem? get() = titleLeft
val RecommendationCollectionHeader.titlePrimaryItem: TextDisplayItem? get() = titlePrimary
val RecommendationCollectionHeader.titleSecondaryItem: TextDisplayItem? get() = titleSecondary
val RecommendationCollectionHeader.titleRightItem: TextDisplayItem? get() = titleRight
val RecommendationCollectionHeader.navigationTitleText: String? get() = navigationTitle
/**
 * A header without a parent product yields null here, not 0, so callers must handle the missing id
 * themselves.
 */
val RecommendationCollectionHeader.parentProductIdValue: Int? get() = parentProductId
val RecommendationCollectionHeader.collectionIdText: String? get() = collectionId
