package app.ui.stable

import androidx.compose.runtime.z0_2
import nt.c_2

/**
 * Null rows mean no table data, which is not the same as an empty table.
 */
@z0_2
data class StableProductSizeTable(
    val columnHeaders: c_2<String>?,
    val rowHeaders: c_2<String>?,
    val rows: c_2<c_2<String>>?
)
