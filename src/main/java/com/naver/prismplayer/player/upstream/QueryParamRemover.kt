/*
 * A resolver that strips the given query parameter names from each request URI. It returns the
 * original DataSpec whenever nothing changes.
 */
package com.naver.prismplayer.player.upstream

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.naver.prismplayer.utils.removeQueryParameters

/**
 * 쿼리 파라미터를 제거해주는 [ResolvingDataSource.Resolver].
 */
internal class QueryParamRemover(
    private val keys: Set<String>
) : ResolvingDataSource.Resolver {
    constructor(vararg keys: String) : this(setOf(*keys))

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        if (keys.isEmpty()) {
            return dataSpec
        }
        // Empty names are dropped and shadow the field. If only empty names were given, the
        // request passes through untouched.
        val keys = keys.filter { key ->
            key.isNotEmpty()
        }
        if (keys.isEmpty()) {
            return dataSpec
        }
        val currentUri = dataSpec.uri
        val newUri = currentUri.removeQueryParameters(*keys.toTypedArray())
        // An unchanged URI returns the same instance rather than building a copy.
        if (newUri == currentUri) {
            return dataSpec
        }
        return dataSpec.buildUpon().setUri(newUri).build()
    }
}
