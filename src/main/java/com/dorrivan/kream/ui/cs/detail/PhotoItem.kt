package com.dorrivan.kream.ui.cs.detail

/**
 * Holds a position together with its list of image URLs.
 */
sealed interface PhotoItem {
    data class DefaultItem(val position: Int, val imageUrls: List<String>) : PhotoItem
}
