/*
 * Holds an image URL with an optional background color string.
 */
package com.dorrivan.kream.ui.product.view.item

data class ProductDisplayImagesItem(
    val imageUrl: String,
    val bgColor: String?,
)
