/*
 * Matches only WatchItem.Video items; the list and index are ignored.
 */
package com.dorrivan.kream.ui.watch

import watch.WatchItem

class WatchVideoItemPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, index: Int) =
        item is WatchItem.Video
}
