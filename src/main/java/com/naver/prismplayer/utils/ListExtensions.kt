package com.naver.prismplayer.utils

/** Calls action for each item with its index and the items before and after it (null at the ends). */
inline fun <T> List<T>.forEachWithNeighbors(action: (index: Int, item: T, previous: T?, next: T?) -> Unit) {
    for (index in indices) {
        action(index, this[index], getOrNull(index - 1), getOrNull(index + 1))
    }
}

/** As List.forEachWithNeighbors, over the sequence's items. */
inline fun <T> Sequence<T>.forEachSequenceWithNeighbors(action: (index: Int, item: T, previous: T?, next: T?) -> Unit) =
    toList().forEachWithNeighbors(action)
