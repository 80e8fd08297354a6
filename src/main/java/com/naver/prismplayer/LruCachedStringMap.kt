/*
 * Puts an LRU cache of at most cacheSize entries in front of another string map. Reads fill the
 * cache from baseMap on a miss, writes update both, and entries reads baseMap directly.
 */
package com.naver.prismplayer

import android.util.LruCache
import com.naver.prismplayer.utils.PairMap

class LruCachedStringMap(
        private val baseMap: PairMap<String, String>,
        cacheSize: Int = 20
) : PairMap<String, String> {
    private val cache = LruCache<String, String>(cacheSize)

    override fun get(key: String): String? = cache[key] ?: baseMap[key]?.also {
        cache.put(key, it)
    }

    /**
     * A null value removes the key from the cache rather than storing it, because LruCache does
     * not accept null values.
     */
    override fun put(key: String, value: String?) {
        if (value == null) {
            cache.remove(key)
        } else {
            cache.put(key, value)
        }
        baseMap.put(key, value)
    }

    override fun clear() {
        cache.evictAll()
        baseMap.clear()
    }

    override fun entries(): List<Pair<String, String?>> = baseMap.entries()
}
