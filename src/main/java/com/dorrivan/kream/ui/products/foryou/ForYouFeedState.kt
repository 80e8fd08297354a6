/*
 * Screen state for a recommendation feed: navigation title, optional banner, extra key/value
 * parameters.
 */
package com.dorrivan.kream.ui.products.foryou

import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner

data class ForYouFeedState(
    val navigationTitle: String? = null,
    val banner: StableContextBanner? = null,
    val additionalAmpParam: Map<String, Any?> = mapOf()
)
