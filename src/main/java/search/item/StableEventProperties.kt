/*
 * Compose-stable copy of a keyword component's container key and search type.
 */
package search.item

import androidx.compose.runtime.Stable

@Stable
data class StableEventProperties(
    val containerKey: String?,
    val searchType: String?
)
