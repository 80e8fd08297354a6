/*
 * Matches any MediaAdapterItem and ignores the list and position; every other value, null
 * included, gives false.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

/**
 * ImageItemMatcher: (Any?, List<*>?, Int) -> Boolean
 */
object ImageItemMatcher: (Any?, List<*>?, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean {
        return item is MediaAdapterItem
    }
}
