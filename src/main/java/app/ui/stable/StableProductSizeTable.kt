/*
 * A size table whose header and row lists are immutable.
 */
package app.ui.stable

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/**
 * Rows are a list of lists, immutable at both levels.
 */
@Immutable
data class StableProductSizeTable(
    val columnHeaders: ImmutableList<String>?,
    val rowHeaders: ImmutableList<String>?,
    val rows: ImmutableList<ImmutableList<String>>?
)
