package com.naver.prismplayer

import com.naver.prismplayer.scheduler.runOnIoThread
import com.naver.prismplayer.utils.HashMapStore
import com.naver.prismplayer.utils.PairMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [AsyncPreferenceMap] is [PairMap] wrapper class that meets below
 *  1) prevent ANR:
 *      replace load access to access through memory cache map
 *  2) changes are synced to base map in the background, or at once when [SYNC_KEY] is set
 */
class AsyncPreferenceMap(
    private val baseMap: PairMap<String, String>
) : PairMap<String, String> {
    private val lock = Any()
    private val cache = HashMapStore<String, String>()
    private var initStarted = AtomicBoolean(false)

    private val syncScheduled = AtomicBoolean(false)
    var syncCallback: (() -> Unit)? = null

    init {
        runOnIoThread {
            ensureLoaded("init")
        }
    }

    override fun get(key: String): String? {
        ensureLoaded("get")
        return synchronized(lock) {
            cache[key]
        }
    }

    override fun put(key: String, value: String?) {
        // Setting SYNC_KEY stores nothing and ignores the value; it only forces an immediate flush
        // of cache into baseMap.
        if(key == SYNC_KEY) {
            sync(true)
        } else {
            ensureLoaded("put")
            synchronized(lock) {
                cache.put(key, value)
            }
            sync()
        }
    }

    override fun clear() {
        synchronized(lock) {
            baseMap.clear()
            cache.clear()
        }
    }

    private fun ensureLoaded(from: String) {
        // Only the first caller, from init or any accessor, copies baseMap into cache; every later
        // call returns without loading.
        // loading cache from baseMap
        synchronized(lock) {
            if (initStarted.getAndSet(true)) {
                return
            }
            cache.putAll(baseMap)
        }
    }

    /**
     * sync all pairs to base map at once if flush parameter is true, otherwise schedule that in the background
     */
    fun sync(flush: Boolean = false) {
        if (flush) {
            synchronized(lock) {
                baseMap.putAll(cache)
                syncScheduled.set(false)
                syncCallback?.invoke()
            }
        } else if (syncScheduled.compareAndSet(false, true)) {
            runOnIoThread {
                sync(true)
            }
        }
    }

    override fun entries(): List<Pair<String, String?>> {
        ensureLoaded("entries")
        return synchronized(lock) {
            cache.entries()
        }
    }

    companion object {
        const val SYNC_KEY = "AsyncPreferenceMap.SYNC"
    }
}
