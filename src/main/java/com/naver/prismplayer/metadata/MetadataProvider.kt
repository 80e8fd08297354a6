/*
 * Replaces every list entry that shares the new item's label, then appends the item last.
 */
package com.naver.prismplayer.metadata

fun MutableList<Metadata>.upsert(metadata: Metadata) {
    removeAll { it.label == metadata.label }
    add(metadata)
}
