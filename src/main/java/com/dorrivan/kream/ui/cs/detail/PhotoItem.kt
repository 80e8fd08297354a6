/*
 * Pairs a selected image index with its list of image URLs.
 */
package com.dorrivan.kream.ui.cs.detail

sealed interface PhotoItem {
    data class PhotoSelection(val index: Int, val images: List<String>) : PhotoItem
}
