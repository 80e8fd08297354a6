/*
 * Accepts any item that is a GridImage; the list and position are ignored.
 */
package com.dorrivan.kream.ui.common

class GridItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, pos: Int): Boolean {
        return item is GridImage
    }
}
