/*
 * Diff item test for the image URL list: two rows count as the same item when their URL strings
 * are equal.
 */
package com.dorrivan.kream.ui.product.viewholder

internal object UrlEqualityComparator : (String, String) -> Boolean {

    override fun invoke(oldUrl: String, newUrl: String): Boolean = oldUrl == newUrl
}
