package com.dorrivan.kream.ui.common

import androidx.annotation.Px

/**
 * Paddings are in pixels; defaults give zero size and padding, semibold.
 */
data class SectionStyleLookup(
    val textSize: Float = 0f,
    @Px val topPadding: Int = 0,
    @Px val bottomPadding: Int = 0,
    val isSemibold: Boolean = true,
    // The 95 inventory item's review sections set their side margin and underline (nothing draws
    // them yet: the generic rows read the size and weight alone).
    @Px val marginH: Int = 0,
    val isUnderlineVisible: Boolean = true,
) {
    /** The size and weight under the names the section header view reads them by. */
    val fontSize: Float get() = textSize
    val bold: Boolean get() = isSemibold
}

/** The lookup under the name the order details give it. */
typealias SectionHeaderStyle = SectionStyleLookup
