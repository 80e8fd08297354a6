package com.dorrivan.kream.ui.widget

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/**
 * Equality and hashing follow the single wrapped ImmutableList<String> item.
 */
@Immutable
data class StickyTableRow(val item: ImmutableList<String>)

/** The row's cells under the name the table's composable reads. */
val StickyTableRow.itemRef: ImmutableList<String> get() = item
