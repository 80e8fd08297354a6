/*
 * Carries a scroll's position, its float offset and an optional video id.
 */
package com.dorrivan.kream.ui.kicks

data class ScrollEvent(
    val position: Int,
    val offset: Float,
    val videoId: String?
)
