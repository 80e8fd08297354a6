/*
 * Adapts an ExoPlayer MediaItem into a MediaSource; the url falls back to the media id, and so
 * does data when there is no DownloadMeta.
 */
package com.naver.prismplayer

import com.google.android.exoplayer2.MediaItem
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.player.PrismPlayer

class MediaItemSource internal constructor(
    mediaItem: MediaItem,
    offlineItem: DownloadMeta? = null,
    val parentSource: MediaSource? = null,
    val baseLoader: MediaLoader2 = PrismPlayer.requireInstance().mediaLoader
) : MediaSource(mediaItem.mediaId,
    mediaItem.localConfiguration?.uri?.toString() ?: mediaItem.mediaId,
    offlineItem ?: mediaItem.mediaId,
    title = offlineItem?.title ?: mediaItem.mediaMetadata.title?.toString()
) {
    /**
     * Null whenever data holds the media id string instead of a DownloadMeta.
     */
    internal val offlineItem: DownloadMeta? get() = data as? DownloadMeta
}
