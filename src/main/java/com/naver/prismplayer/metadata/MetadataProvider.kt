package com.naver.prismplayer.metadata

/**
 * Leaves exactly one entry per label, with the newest one last.
 */
fun MutableList<Metadata2>.upsert(metadata: Metadata2) {
    removeAll { it.label == metadata.label }
    add(metadata)
}
