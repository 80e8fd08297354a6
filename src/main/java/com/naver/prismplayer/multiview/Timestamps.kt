/*
 * Keeps a bounded, newest-first list of (id, time) entries under one lock. Entries are taken from
 * and returned to a pool shared by all instances in the companion.
 */
package com.naver.prismplayer.multiview

import java.util.LinkedList

internal class Timestamps(private val capacity: Int = defaultCapacity) {

    private val entries = LinkedList<TimestampEntry>()
    private val lock = Any()

    fun release() {
        synchronized(lock) {
            entries.forEach {
                it.recycle()
            }
            entries.clear()
        }
    }

    fun findId(predicate: (id: String, time: Long) -> Boolean): String? {
        synchronized(lock) {
            entries.forEach {
                if (predicate(it.id, it.time)) {
                    return it.id
                }
            }
        }
        return null
    }

    /**
     * Scans newest first, so with [(B,2000), (A,1000)], idAt(1500) gives "A" and idAt(500) gives
     * null.
     */
    fun idAt(timeUs: Long): String? = findId { _, time -> time <= timeUs }

    fun addEntry(id: String, time: Long): Boolean = synchronized(lock) {
        // A time below the newest entry means playback went back, so the whole history is dropped.
        if (entries.isNotEmpty() && entries.first.time > time) {
            // time rewinded.
            entries.forEach {
                it.recycle()
            }
            entries.clear()
        }
        // Repeats of the newest id are ignored, so each entry keeps the time its id first
        // appeared.
        if (entries.isEmpty() || entries.first.id != id) {
            with(entries) {
                add(0, obtain(id, time))
                // Drops the oldest entries once the list exceeds capacity.
                while (size > capacity) {
                    removeLast().recycle()
                }
            }
            return true
        }
        return false
    }

    private class TimestampEntry(
            var id: String,
            var time: Long
    )

    companion object {
        const val defaultCapacity = 20

        private val pooledEntries = LinkedList<TimestampEntry>()

        /**
         * Inside the companion, entries means this pool, not an instance's list.
         */
        private val entries
            get() = pooledEntries

        private fun obtain(id: String, time: Long): TimestampEntry {
            synchronized(entries) {
                return if (entries.isEmpty()) {
                    TimestampEntry(id, time)
                } else {
                    entries.poll()!!.apply {
                        this.id = id
                        this.time = time
                    }
                }
            }
        }

        private fun TimestampEntry.recycle() {
            synchronized(entries) {
                // The pool is capped at defaultCapacity whatever an instance's capacity is; extra
                // entries are left for garbage collection.
                if (entries.size < defaultCapacity) {
                    entries.add(this)
                }
            }
        }
    }
}
