/*
 * Minimal map contract over key/value pairs, whose default putAll copies another map's entries
 * through put.
 */
package com.naver.prismplayer.utils

interface PairMap<K, V> {
    operator fun get(key: K): V?
    fun put(key: K, value: V?)
    fun entries(): List<Pair<K, V?>>
    fun clear()
    fun putAll(map: PairMap<K, V>) {
        for (pair in map.entries()) {
            put(pair.first, pair.second)
        }
    }
}
