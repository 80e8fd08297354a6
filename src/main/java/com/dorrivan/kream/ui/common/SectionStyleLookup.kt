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
)
