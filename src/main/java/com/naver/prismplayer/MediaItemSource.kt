package com.naver.prismplayer

import com.google.android.exoplayer2.MediaItem
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.player.PrismPlayer

/**
 * url falls back to mediaItem.b when mediaItem.c?.a is null; data is offlineItem, otherwise
 * mediaItem.b.
 */
class MediaItemSource(
    mediaItem: MediaItem,
    offlineItem: DownloadMeta? = null,
    val parentSource: MediaSource? = null,
    val baseLoader: MediaLoader2 = PrismPlayer.requireInstance().mediaLoader
) : MediaSource(mediaItem.b,
    mediaItem.c?.a?.toString() ?: mediaItem.b,
    offlineItem ?: mediaItem.b,
    title = offlineItem?.title ?: mediaItem.f.b?.toString()
) {
    /**
     * Null when no offlineItem was passed, because data then holds mediaItem.b.
     */
    val offlineItem: DownloadMeta? get() = data as? DownloadMeta
}
