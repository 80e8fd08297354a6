/*
 * Turns a DownloadRequest into a Downloader, using the DownloadMeta decoded from the request's
 * data bytes. Each request gets a MediaItem copied from its fields and a cache data source factory
 * scoped to its id, which wraps an upstream factory built from the meta's secure parameters and
 * content protections. The download type, from the meta or else from the URI's protocol, selects a
 * stock ExoPlayer DASH, progressive or HLS downloader or a class loaded by name through
 * reflection. Reflection failures come back as an ErrorDownloader, while NCG throws.
 */
package com.naver.prismplayer.offline.downloader

import android.net.Uri
import androidx.collection.ArrayMap
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.upstream.DataSource
import com.naver.exoplayer.preloader.DownloadTaskExecutor
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.offline.DownloadType
import com.naver.prismplayer.offline.fromProtocol
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.upstream.buildDataSource
import com.google.android.exoplayer2.source.dash.offline.DashDownloader
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import java.lang.reflect.Constructor
import app.prism.cache.OfflineStorage

class DrmSupportedDownloaderFactory : DownloaderFactory {
    companion object {
        const val FILE_DOWNLOADER_CLASS_NAME = "com.naver.prismplayer.offline.downloader.FileDownloader"
        const val SECURE_HLS_DOWNLOADER_CLASS_NAME =
                "com.naver.prismplayer.offline.downloader.SecureHlsDownloader"

        /**
         * Built once on first use; a type whose class cannot be found is left out, so a lookup for
         * it yields null. A failure inside findMeasurer is not cached by lazy and is retried on
         * the next access. The only read sits inside createDownloader's runCatching, which turns
         * such a failure into an ErrorDownloader.
         */
        private val constructors: Map<DownloadType, Constructor<out Downloader>> by lazy {
            ArrayMap<DownloadType, Constructor<out Downloader>>().apply {
                try {
                    put(
                            DownloadType.AUDIO_CLOUD,
                            Class.forName(FILE_DOWNLOADER_CLASS_NAME)
                                    .findMeasurer()
                    )
                } catch (e: ClassNotFoundException) {
                    // the type stays unsupported when its class is absent
                }

                try {
                    put(
                            DownloadType.SHLS,
                            Class.forName(SECURE_HLS_DOWNLOADER_CLASS_NAME)
                                    .findMeasurer()
                    )
                } catch (e: ClassNotFoundException) {
                    // the type stays unsupported when its class is absent
                }
            }
        }

        /**
         * The class must extend Downloader and have a public (MediaItem, DownloadMeta) constructor. A
         * missing constructor is an IllegalStateException, not a skipped type.
         */
        private fun Class<*>.findMeasurer(): Constructor<out Downloader> {
            // FileDownloader and SecureHlsDownloader both declare such a public constructor; a
            // class that does not extend Downloader makes asSubclass throw ClassCastException,
            // which is not converted here.
            try {
                return asSubclass(Downloader::class.java)
                        .getConstructor(MediaItem::class.java, DownloadMeta::class.java)
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException("Downloader constructor missing", e)
            }
        }
    }

    override fun createDownloader(request: DownloadRequest): Downloader {
        // The meta can be null, and every value drawn from it then falls back: no secure
        // parameters, no protections, mediaSequenceCacheKey false and no title.
        val meta = DownloadMeta.fromBytes(request.data)
        val cacheDataSourceFactory = OfflineStorage.createCacheDataSourceFactory(
                request.id,
                createDataSourceFactory(request.id, request.uri, meta?.secureParameters, meta?.contentProtections),
                meta?.mediaSequenceCacheKey ?: false
        )

        val mediaItem = MediaItem.Builder()
                .apply {
                    setMediaId(request.id)
                    setUri(request.uri)
                    setCustomCacheKey(request.customCacheKey)
                    setMimeType(request.mimeType)
                    setStreamKeys(request.streamKeys)
                    setDrmKeySetId(request.keySetId)
                    meta?.run {
                        setMediaMetadata(MediaMetadata.Builder().setTitle(title).build())
                    }
                }
                .build()

        // A type stored in the meta wins; only without one is it inferred from the request URI.
        val downloadType = meta?.downloadType
                ?: MediaStreamProtocol.fromUri(request.uri).fromProtocol()
        return when (downloadType) {
            DownloadType.DASH ->
                DashDownloader(
                        mediaItem,
                        cacheDataSourceFactory,
                        DownloadTaskExecutor.getInstance()
                )

            DownloadType.PROGRESSIVE ->
                ProgressiveDownloader(
                        mediaItem,
                        cacheDataSourceFactory,
                        DownloadTaskExecutor.getInstance()
                )

            DownloadType.HLS ->
                HlsDownloader(
                        mediaItem,
                        cacheDataSourceFactory,
                        DownloadTaskExecutor.getInstance()
                )

            // A type missing from the map makes the !! throw NullPointerException, and a failing
            // constructor throws as well. The return inside the inline onFailure then exits
            // createDownloader with an ErrorDownloader, so getOrThrow only ever sees success.
            DownloadType.SHLS, DownloadType.AUDIO_CLOUD -> runCatching {
                constructors[downloadType]!!.newInstance(mediaItem, meta)
            }.onFailure {
                return ErrorDownloader(
                        IllegalStateException(
                                "Failed to instantiate downloader for download type: $downloadType",
                                it
                        )
                )
            }.getOrThrow()

            // Thrown rather than wrapped in an ErrorDownloader, so it reaches the caller;
            // CompositeDownloaderFactory catches it and moves on to its next factory.
            DownloadType.NCG ->
                throw IllegalArgumentException("NCG is not supported.")
        }
    }

    /**
     * Upstream factory that may read but not write, keyed by the download id and using the context
     * from PrismPlayer.requireInstance().
     */
    fun createDataSourceFactory(
            id: String,
            uri: Uri,
            secureParams: Map<String, String>?,
            contentProtectionInfo: List<ContentProtectionInfo>?
    ): DataSource.Factory =
            buildDataSource(
                    context = PrismPlayer.requireInstance().context,
                    null,
                    secureParameters = secureParams,
                    cacheKey = id,
                    canRead = true,
                    canWrite = false,
                    contentProtections = contentProtectionInfo
            )
}
