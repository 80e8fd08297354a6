/*
 * A resolver that appends a fixed set of query parameters to every request URI before the wrapped
 * source sees it.
 */
package com.naver.prismplayer.player.upstream

import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import java.io.IOException

/**
 * [ResolvingDataSource.Resolver] 인터페이스를 구현한 쿼리 파라미터를 추가해주는 [ResolvingDataSource.Resolver]을 구현한다.
 *
 * @param queryParams uri에 추가할 쿼리 파라미터를 key, value 형태로 입력한다.
 */
class QueryParamAppender(
    val queryParams: Map<String, String>?
) : ResolvingDataSource.Resolver {
    /**
     * 기존의 [DataSpec]에 [queryParams]를 쿼리 파라미터로 추가한다.
     *
     */
    @Throws(IOException::class)
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        var newDataSpec = dataSpec
        // A null or empty map leaves the DataSpec unchanged.
        if (queryParams.isNullOrEmpty()) {
            return newDataSpec
        }

        val oldUri = dataSpec.uri
        // Null or empty URIs are returned unchanged, with nothing appended.
        if (oldUri == null || oldUri == Uri.EMPTY) {
            return newDataSpec
        }

        val uriBuilder = oldUri.buildUpon()
        // Entries with an empty key or an empty or null value are skipped. Parameters are
        // appended, not replaced, so "x?a=1" with {a=2, b=""} becomes "x?a=1&a=2".
        queryParams.keys.forEach { key ->
            if (!TextUtils.isEmpty(key)) {
                queryParams[key]?.let { value ->
                    if (!TextUtils.isEmpty(value)) {
                        uriBuilder.appendQueryParameter(key, value)
                    }
                }
            }
        }
        // withUri keeps the other DataSpec fields, such as position and length.
        newDataSpec = newDataSpec.withUri(uriBuilder.build())

        return newDataSpec
    }
}
