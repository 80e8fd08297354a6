/*
 * Reads, sets and removes the last-modified entry in cache content metadata, and expires a whole
 * cache key. A missing time reads as a large negative default.
 */
package app.prism.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations

private const val PREFIX = "prism_"

internal const val LAST_MODIFIED_KEY = "${PREFIX}last_modified_time"

internal fun ContentMetadata.getLastModifiedTime(): Long = get(LAST_MODIFIED_KEY, -9223372036854775807L)

internal fun Cache.expireCache(key: String) {
    val mutations = ContentMetadataMutations().apply {
        setLastModifiedTime(-9223372036854775807L)
        remove("exo_len")
        remove("exo_redir")
    }
    // The metadata change is applied before the data is removed, so the stored length and redirect
    // entries are cleared along with the time.
    applyContentMetadataMutations(key, mutations)
    removeResource(key)
}

internal fun ContentMetadataMutations.setLastModifiedTime(lastModifiedTime: Long): ContentMetadataMutations =
    if (lastModifiedTime <= 0) {
        remove(LAST_MODIFIED_KEY)
    } else {
        set(LAST_MODIFIED_KEY, lastModifiedTime)
    }
