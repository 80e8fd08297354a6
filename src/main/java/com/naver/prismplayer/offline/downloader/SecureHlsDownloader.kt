/*
 * Downloads secure HLS content as a single file by handing every Downloader call to a
 * FileDownloader. The URI and expected MD5 come from the pair that parseDownloadUri returns for
 * the media item's URI. The URI falls back to Uri.EMPTY and the MD5 to the meta's. The output file
 * is the meta's, or else an OfflineStorage file for SECURE_VOD keyed by the media id.
 */
package com.naver.prismplayer.offline.downloader

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.security.parseDownloadUri
import com.naver.prismplayer.utils.toTrimmedUri
import com.google.android.exoplayer2.offline.Downloader
import java.io.IOException
import app.prism.cache.OfflineStorage

class SecureHlsDownloader(mediaItem: MediaItem, downloadMeta: DownloadMeta) : Downloader {
    private val fileDownloader = FileDownloader(
            uri = mediaItem.localConfiguration?.uri
                    ?.parseDownloadUri()
                    ?.first
                    ?.toTrimmedUri()
                    ?: Uri.EMPTY,
            outputFile = downloadMeta.file
                    ?: OfflineStorage.offlineFile(
                            PrismPlayer.requireInstance().context,
                            ProtectionSystem.SECURE_VOD,
                            mediaItem.mediaId
                    ),
            expectedMd5 = mediaItem.localConfiguration?.uri
                    ?.parseDownloadUri()
                    ?.second
                    ?: downloadMeta.md5
    )

    @Throws(IOException::class)
    override fun download(listener: Downloader.ProgressListener?) {
        fileDownloader.download(listener)
    }

    override fun cancel() {
        fileDownloader.cancel()
    }

    override fun remove() {
        fileDownloader.remove()
    }
}
