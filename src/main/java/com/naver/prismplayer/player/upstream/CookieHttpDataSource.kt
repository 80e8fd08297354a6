package com.naver.prismplayer.player.upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.naver.prismplayer.net.getCookieForUri

/**
 * Delegates everything to baseSource. The only change is adding a Cookie request property before
 * each open.
 */
internal class CookieHttpDataSource(
    private val baseSource: HttpDataSource,
) : HttpDataSource by baseSource {

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun open(dataSpec: DataSpec): Long {
        // Uri.EMPTY gets no cookie lookup. When no cookie is found for the URI, the property is
        // cleared, so a reused source sends no cookie of an earlier URI.
        if (dataSpec.uri != Uri.EMPTY) {
            getCookieForUri(dataSpec.uri)?.let { cookie ->
                setRequestProperty("Cookie", cookie)
            } ?: clearRequestProperty("Cookie")
        }
        return baseSource.open(dataSpec)
    }

    internal class Factory(
        val baseFactory: HttpDataSource.Factory,
    ) : HttpDataSource.Factory {
        override fun createDataSource(): HttpDataSource {
            return CookieHttpDataSource(baseFactory.createDataSource())
        }

        override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>): HttpDataSource.Factory {
            return baseFactory.setDefaultRequestProperties(defaultRequestProperties)
        }
    }
}
