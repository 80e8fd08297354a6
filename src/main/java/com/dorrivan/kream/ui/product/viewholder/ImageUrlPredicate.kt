/*
 * Delegate match test that treats any String item as an image URL row, whatever the list or
 * position.
 */
package com.dorrivan.kream.ui.product.viewholder

object ImageUrlPredicate : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is String
}
