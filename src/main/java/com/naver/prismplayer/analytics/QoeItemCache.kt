/*
 * Keeps per-key QoE logging state in one shared LRU cache of at most 1000 entries.
 */
package com.naver.prismplayer.analytics

import androidx.collection.LruCache
import com.naver.prismplayer.analytics.qoe.QoeSnapshot

class QoeItemCache : LruCache<String, QoeItemCache.Item>(1000) {
    data class Item(
        var isPcSent: Boolean = false,
        var isPtSent: Boolean = false,
        var qoeLogOrder: Int = 0,
        var qoeMediaLogOrder: Int = 0,
        var qoeSnapshot: QoeSnapshot? = null
    )

    /**
     * Because this never returns null, get on a missing key stores and returns a fresh Item.
     */
    public override fun create(key: String): Item? {
        return Item()
    }

    companion object {
        val instance = QoeItemCache()
    }
}
