/*
 * Compose-stable keyword block where the event properties are required and the header and
 * immutable item list may be null.
 */
package search.item

import androidx.compose.runtime.Stable

@Stable
data class StableKeywordComponent(
    val eventProperties: StableEventProperties,
    val header: StableKeywordItemHeader?,
    val items: kotlinx.collections.immutable.ImmutableList<StableKeywordItem>?
)
