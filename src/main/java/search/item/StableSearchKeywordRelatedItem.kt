/*
 * Compose-stable pairing of an optional keyword component and an optional product carousel.
 */
package search.item

import androidx.compose.runtime.Stable

@Stable
data class StableSearchKeywordRelatedItem(
    val keywordComponent: StableKeywordComponent?,
    val productCarousel: StableProductCarousel?
)
