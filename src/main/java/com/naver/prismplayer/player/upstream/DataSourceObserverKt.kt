/*
 * Wraps a DataSource.Factory in ObservableDataSource.Factory with a DataSourceObserver, converting
 * the list arguments to sets. The default variant supplies tag "@http", 30 lines and an allow list
 * of common media file extensions.
 */
package com.naver.prismplayer.player.upstream

import com.google.android.exoplayer2.upstream.DataSource
import com.naver.exoplayer.upstream.ObservableDataSource

internal fun DataSource.Factory.wrapWithObserver(
    tag: String,
    maxLine: Int,
    allowList: List<String>,
    denyList: List<String>,
    simplifiedList: List<String>
): DataSource.Factory = ObservableDataSource.Factory(
    this,
    DataSourceObserver(
        tag = tag,
        maxLines = maxLine,
        allowList = allowList.toSet(),
        denyList = denyList.toSet(),
        simplifiedList = simplifiedList.toSet()
    )
)

/**
 * Every argument has a default, so a bare call uses the preset values and callers override only
 * what differs.
 */
internal fun DataSource.Factory.wrapWithDefaultObserver(
    tag: String = "@http",
    maxLine: Int = 30,
    allowList: List<String> = listOf(
        "m3u8",
        "ts",
        "mpd",
        "mp4",
        "m4v",
        "m4a",
        "mp3",
        "aac",
        "key",
    ),
    denyList: List<String> = listOf(),
    simplifiedList: List<String> = listOf()
) = wrapWithObserver(tag, maxLine, allowList, denyList, simplifiedList)
