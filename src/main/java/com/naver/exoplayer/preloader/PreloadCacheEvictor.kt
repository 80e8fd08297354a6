/*
 * Keeps an ExoPlayer cache under maxBytes by evicting spans when a file starts or a span is added.
 * Every span sits in one ordered set and, by extracted cache key, in per-key state that counts its
 * bytes and lists its sequentialSpans. Eviction first takes spans only from keys already holding
 * evictionStep bytes, then falls back to any span that is not protected as part of a key's
 * sequentialSpans.
 */
package com.naver.exoplayer.preloader

import android.util.ArrayMap
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.naver.prismplayer.logger.Logger
import `in`.e_2
import java.util.Comparator
import java.util.LinkedList
import java.util.TreeSet

class PreloadCacheEvictor @JvmOverloads constructor(
    private val maxBytes: Long,
    private val evictionStep: Long = Math.max(maxBytes / 10, 5 * 1024 * 1024L),
    private val onCacheInitialized: (() -> Unit)? = null
) : CacheEvictor {

    companion object {
        private val TAG = "PreLoader." + PreloadCacheEvictor::class.java.simpleName
        private const val DEBUG = false
    }

    private object SpanComparator : Comparator<e_2> {
        override fun compare(lhs: e_2, rhs: e_2): Int {
            // Least recently touched spans first, ties broken by the spans' own order.
            return if (lhs.g == rhs.g) {
                lhs.compareTo(rhs)
            } else lhs.g.compareTo(rhs.g)
        }
    }

    /**
     * requiredBytes is evictionStep, so a key is ready once its spans add up to that many bytes.
     */
    private class CacheKeyState(val requiredBytes: Long) {
        var cachedBytes = 0L
        val spans = TreeSet<e_2>()

        /**
         * Evictable span list in order
         */
        val sequentialSpans = LinkedList<e_2>()

        @Volatile
        private var progressive: Boolean? = null

        /**
         * The first span with a recognised format fixes progressive; spans seen before that are
         * counted but never listed in sequentialSpans.
         */
        fun addSpan(span: e_2) {
            cachedBytes += span.d
            spans.add(span)
            if (progressive == null) {
                // initialize
                when (formatOf(span)) {
                    "ts", "m3u8", "mpd" -> {
                        progressive = false
                    }
                    "mp4" -> {
                        progressive = true
                    }
                    else -> {
                        // will be initialized by a later span
                        return
                    }
                }
            }
            if (progressive == true) {
                // progressive: only spans starting at position 0
                if (span.c == 0L) {
                    sequentialSpans.add(span)
                }
            } else {
                // sequential
                if (isSequential(span)) {
                    sequentialSpans.add(span)
                }
            }
        }

        fun removeSpan(span: e_2) {
            cachedBytes -= span.d
            spans.remove(span)
            sequentialSpans.remove(span)
        }

        fun isReady(): Boolean {
            return cachedBytes >= requiredBytes
        }

        /**
         * A span outside sequentialSpans may always go; a listed one may go only when every
         * tracked span of the key is listed.
         */
        fun isEvictable(span: e_2): Boolean =
            !sequentialSpans.contains(span) || sequentialSpans.size >= spans.size
    }

    private var totalBytes = 0L
    /**
     * Ordered by SpanComparator, which sets the order in which both eviction passes walk spans.
     */
    private val spans = TreeSet<e_2>(SpanComparator)
    private val keyStates = ArrayMap<String, CacheKeyState>()
    /**
     * Filled while iterating spans and emptied into cache.k only after each loop, so the set is
     * not walked during those calls.
     */
    private val evictionQueue = LinkedList<e_2>()

    private fun getKeyState(span: e_2): CacheKeyState? =
        CacheKeys.extractKey(span.b)
            ?.let { keyStates[it] }

    private fun evictSpans(cache: Cache, extraBytes: Long) {
        // For example, maxBytes 100, totalBytes 95 and extraBytes 10 leave 5 bytes to free.
        var overflowBytes = totalBytes + extraBytes - maxBytes

        if (overflowBytes <= 0) return

        // First pass: spans of keys that already hold enough data.
        for (span in spans) {
            getKeyState(span)?.let {
                if (it.isReady() && it.isEvictable(span)) {
                    evictionQueue.add(span)
                    overflowBytes -= span.d
                }
            }

            if (overflowBytes <= 0) break
        }

        // Failures from cache.k are ignored, so the rest of the queue is still processed.
        while (evictionQueue.isNotEmpty()) {
            try {
                val evict = evictionQueue.poll()
                cache.k(evict)
            } catch (t: Throwable) {
            }
        }

        // Second pass: any remaining span that may be evicted.
        for (span in spans) {

            // overflowBytes carries over from the first pass, so this pass frees only what that
            // one left.
            if (overflowBytes <= 0) break

            // Only a sequential span whose key state reports it not evictable is kept;
            // non-sequential spans and spans with no key state (null != false) are queued.
            if (!isSequential(span) || getKeyState(span)?.isEvictable(span) != false) {
                evictionQueue.add(span)
                overflowBytes -= span.d
            }

        }

        while (evictionQueue.isNotEmpty()) {
            try {
                val evict = evictionQueue.poll()
                cache.k(evict)
            } catch (t: Throwable) {
            }
        }
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, maxLength: Long) {
        Logger.verbose(TAG, "[onStartFile] key: $key, position: $position, maxLength: $maxLength")
        evictSpans(cache, maxLength)
    }

    override fun onSpanAdded(cache: Cache, span: e_2) {
        spans.add(span)
        CacheKeys.extractKey(span.b)?.let {
            // A key's state is created on its first span with evictionStep as its threshold; spans
            // with no extracted key join only the global set.
            keyStates.getOrPut(it) { CacheKeyState(evictionStep) }
                .addSpan(span)
        }
        totalBytes += span.d
        // Zero extra bytes means this only brings the existing total back under maxBytes.
        evictSpans(cache, 0)
    }

    override fun onSpanRemoved(cache: Cache, span: e_2) {
        CacheKeys.extractKey(span.b)
            ?.let { keyStates[it] }
            ?.removeSpan(span)
        spans.remove(span)
        totalBytes -= span.d
    }

    override fun onSpanTouched(cache: Cache, oldSpan: e_2, newSpan: e_2) {
        // Replaces the old span with the new one in every structure, which also runs an eviction
        // pass through onSpanAdded.
        onSpanRemoved(cache, oldSpan)
        onSpanAdded(cache, newSpan)
    }

    /**
     * Returns true so the cache reports touches through onSpanTouched.
     */
    override fun requiresCacheSpanTouches(): Boolean = true

    override fun onCacheInitialized() {
        Logger.error(TAG, "[onCacheInitialized]")
        onCacheInitialized?.invoke()
    }
}
