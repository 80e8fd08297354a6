/*
 * Holds one image URL, a list of image URLs and an optional title.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import kotlinx.collections.immutable.ImmutableList

data class GenericDisplayImageItem(
    val imageUrl: String,
    val imageUrls: ImmutableList<String>,
    val title: String?
)
