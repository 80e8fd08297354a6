/*
 * Wraps ExoPlayer's offline DownloadManager in a process-wide singleton. It loads media through
 * MediaLoader2, picks a stream, prepares a DownloadHelper, and sends the resulting DownloadRequest
 * to the DownloadService subclass named in the app manifest's metadata. Events from the wrapped
 * manager go from DownloadStateListener into DownloadEventHandler, which runs on its own
 * HandlerThread. There it updates the shared atomic state, the notMetRequirements flags and the
 * downloadEntries map, then fans each event out to the registered DownloadListeners. The wrapped
 * manager is created lazily under a lock, and constructing eventHandler queues loadDownloads,
 * which fills downloadEntries from the download index and moves the state from NONE to IDLE.
 * Config and requirement changes are stored in atomics first and then applied to the wrapped
 * manager on the event thread.
 */
package com.naver.prismplayer.offline

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.naver.exoplayer.preloader.CacheKeys
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.isSecureSystem
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.offline.downloader.CompositeDownloaderFactory
import com.naver.prismplayer.offline.downloader.DrmSupportedDownloaderFactory
import com.naver.prismplayer.offline.downloader.FileDownloader
import com.naver.prismplayer.player.MediaStreamSelector
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.exocompat.FeatureDecoderSelector
import com.naver.prismplayer.player.exocompat.ExtendedRenderersFactory
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.upstream.HttpDataSourceProvider
import com.naver.prismplayer.security.parseDownloadUri
import com.naver.prismplayer.utils.buildDrmRequest2
import com.naver.prismplayer.utils.createSessionManager
import androidx.core.net.toUri
import app.prism.cache.OfflineStorage
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.naver.prismplayer.scheduler.runOnHandler

/**
 * 오프라인 다운로드의 진입점입니다. 미디어를 가져와 다운로드 리퀘스트를 만들어 DownloadService로 전달하고,
 * 다운로드 상태 변화를 [DownloadListener]에 전달합니다.
 */
@SuppressLint("StaticFieldLeak")
object DownloadManager {

    const val TAG = "DownloadManager"

    /**
     * Manifest meta-data key read by loadServiceClass; its value must be the fully qualified name
     * of a DownloadService subclass.
     */
    const val downloadServiceClassNameKey = "com.naver.prismplayer.offline.DOWNLOAD_SERVICE_CLASS_NAME"

    /**
     * Volatile so the double-checked lock in getDownloadManager sees a fully published instance;
     * it stays null while creation keeps failing, so each later call tries again.
     */
    @Volatile
    private var downloadManagerInstance: com.google.android.exoplayer2.offline.DownloadManager? = null

    /**
     * Read once when the object initializes, so PrismPlayer must be set up before DownloadManager
     * is first touched.
     */
    internal val context: Context = PrismPlayer.requireInstance().context.applicationContext

    /**
     * Resolved on first use, so a missing or wrong manifest entry surfaces as an exception
     * wherever downloadServiceClass is first read, not at startup.
     */
    val downloadServiceClass: Class<out DownloadService> by lazy { loadServiceClass() }

    private val downloadManagerListener = DownloadStateListener()

    private val listeners = CopyOnWriteArraySet<DownloadListener>()

    private val initialized = AtomicBoolean(false)

    private val configReference = AtomicReference(DownloadConfig())

    /**
     * Bitmask of DownloadRequirement flags, defaulting to network only; the requirements setter
     * writes it and pushes it to the wrapped manager as ExoPlayer Requirements.
     */
    private val requirementFlags = AtomicInteger(DownloadRequirement.NETWORK.flag)

    /**
     * Last not-met requirement flags; seeded from the wrapped manager when it is created and
     * rewritten by notifyRequirementsStateChanged on the event thread.
     */
    private val notMetRequirements = AtomicInteger(0)

    /**
     * Starts at NONE and moves to IDLE only through loadDownloads' compareAndSet or later through
     * notifyStateChanged; the downloads map uses NONE to decide whether to query the persistent
     * index.
     */
    private val stateReference = AtomicReference(State.NONE)

    /**
     * Keyed by DownloadRequest id, which downloadMediaAsync sets to the media id; written on the
     * event thread, read from any thread.
     */
    private val downloadEntries: MutableMap<String, com.google.android.exoplayer2.offline.Download> = ConcurrentHashMap()

    private val readOnlyDownloads: Map<String, com.google.android.exoplayer2.offline.Download> = ReadOnlyDownloadMap()

    /**
     * Passed to CompositeDownloaderFactory when createDownloadManager builds the wrapped manager.
     */
    private val downloaderFactories = mutableSetOf<com.google.android.exoplayer2.offline.DownloaderFactory>(DrmSupportedDownloaderFactory())

    /**
     * All listener callbacks and progress polling run on this thread's looper.
     */
    private val eventThread = HandlerThread("DownloadManager-EventHandler").apply { start() }

    /**
     * Declared after the fields loadDownloads touches, because object properties initialize top to
     * bottom and the queued load may run as soon as it is posted.
     */
    private val eventHandler = DownloadEventHandler(eventThread.looper).apply { loadDownloads() }

    /**
     * 현재 다운로드 수행 가능 상태를 나타냅니다.
     */
    enum class State {
        /** 초기화되지 않은 상태입니다. */
        NONE,

        /** 초기화되었으며, 진행 중인 다운로드가 없는 상태입니다. */
        IDLE,

        /** 실행 조건(대기 중, 네트워크, 저장 공간 등)이 만족되지 않아 실행이 대기 중인 상태입니다. */
        PENDING,

        /** 외부상황에 의해 일시적으로 중단된 상태입니다. */
        PAUSED,

        /** 다운로드가 진행 중인 상태입니다. */
        ACTIVE
    }

    /**
     * 다운로드 이벤트를 받기 위한 리스너입니다.
     */
    interface DownloadListener {

        /**
         * 다운로드 상태가 변경될 때 호출됩니다.
         *
         * @param oldState 변경 전 다운로드 상태
         * @param newState 변경 후 다운로드 상태
         */
        fun onStateChanged(oldState: State, newState: State) {}

        /**
         * 다운로드 상태가 초기화되었을 때 호출됩니다.
         *
         * @param downloads 다운로드 맵
         */
        fun onInitialized(downloads: Map<String, com.google.android.exoplayer2.offline.Download>) {}

        /**
         * 다운로드 요구사항이 변경될 때 호출됩니다.
         *
         * @param requirements 다운로드를 요구하는 요구사항
         * @param notMetRequirements 미충족 요구사항
         */
        fun onRequirementsStateChanged(requirements: Requirements, notMetRequirements: Int) {}

        /**
         * 다운로드 상태가 변경될 때 호출됩니다.
         *
         * @param download 다운로드
         * @param exception 다운로드 중 발생한 예외
         */
        fun onDownloadChanged(download: com.google.android.exoplayer2.offline.Download, exception: Exception?) {}

        /**
         * 다운로드 진행상태가 변경될 때 호출됩니다.
         *
         * @param download 다운로드
         */
        fun onDownloadProgressChanged(download: com.google.android.exoplayer2.offline.Download) {}

        /**
         * 다운로드이 삭제될 때 호출됩니다.
         *
         * @param download 다운로드
         */
        fun onDownloadRemoved(download: com.google.android.exoplayer2.offline.Download) {}
    }

    /**
     * 현재 구성된 다운로드 설정을 나타냅니다.
     */
    val config: DownloadConfig
        get() = configReference.get()

    /**
     * [context]를 가져옵니다.
     */
    fun getContext(): Context = this.context

    /**
     * 현재 다운로드 설정을 업데이트합니다.
     *
     * @param config 새 다운로드 설정
     */
    fun setConfig(config: DownloadConfig) {
        // Stored first so dispatchProgressUpdate reads the new progress interval; the handler then
        // pushes the parallel and retry limits to the wrapped manager.
        configReference.set(config)
        eventHandler.updateConfig(config)
    }

    /**
     * 다운로드 요구사항 집합입니다. 다운로드는 전달된 집합 내의 모든 항목이 충족될 때만 수행됩니다.
     */
    var requirements: Set<DownloadRequirement>
        get() = DownloadRequirement.fromFlags(requirementFlags.get())
        set(value) {
            // The set is folded into a bitmask, saved for the getter, and then applied to the
            // wrapped manager on the event thread.
            value.toFlags().let {
                requirementFlags.set(it)
                eventHandler.updateRequirementFlags(it)
            }
        }

    /**
     * 미충족 요구사항을 구합니다.
     */
    val notMetRequirementsSet: Set<DownloadRequirement>
        get() = DownloadRequirement.fromFlags(notMetRequirements.get())

    /**
     * 현재 다운로드 상태를 나타냅니다.
     */
    val state: State
        get() = stateReference.get()

    /**
     * 현재 로컬 저장소에서 찾은 다운로드 항목을 나타냅니다.
     */
    val downloads: Map<String, com.google.android.exoplayer2.offline.Download>
        get() = readOnlyDownloads

    /**
     * 현재 구성된 다운로드 관리자입니다. 다운로드 작업을 직접 수행하거나 특정 작업을 수행할 때 사용합니다.
     */
    fun getDownloadManager(): com.google.android.exoplayer2.offline.DownloadManager? {
        // Double-checked locking: the fast path reads the volatile field without a lock, and only
        // a null result enters synchronized to create it. If createDownloadManager throws,
        // runCatching swallows it, the field stays null, null is returned, and the next call tries
        // again.
        var current = downloadManagerInstance
        if (current == null) {
            synchronized(this) {
                current = downloadManagerInstance
                if (current == null) {
                    kotlin.runCatching { createDownloadManager() }.apply {
                        if (isSuccess) {
                            downloadManagerInstance = getOrNull()
                        }
                        current = getOrNull()
                    }
                }
            }
        }

        return current
    }

    /**
     * 미디어를 가져와서 다운로드를 수행하는데 필요한 스트림을 구하고 다운로드 리퀘스트를 전송합니다.<br/>
     * 상세 다운로드 레퍼런스는 [VideoDownloadParams]를 참조하십시오.
     *
     * @param source 미디어 리소스를 구하기 위한 소스입니다.
     * @param params 미디어 다운로드를 수행할때 필요한 파라미터입니다.
     * @param loader 미디어 리소스를 구하기 위해 이용하는 로더입니다.
     */
    fun downloadMediaAsync(
        source: MediaSource,
        params: OfflineConfig = VideoDownloadParams(),
        loader: MediaLoader2 = PrismPlayer.requireInstance().mediaLoader
    ): io.reactivex.Single<String> {
        // Nothing runs until subscription; media loading, helper preparation, file downloads and
        // license fetching all block the subscribing thread, and any exception becomes the
        // Single's error.
        return io.reactivex.Single.fromCallable {
            // Checked before any network work so a full disk fails fast; a value of 0 skips the
            // check.
            if (params.minStorageSpacePercentage > 0) {
                checkAvailableSpace(params.minStorageSpacePercentage)
            }

            // Only VideoDownloadParams is supported; any other OfflineConfig fails the Single with
            // IllegalStateException.
            if (params !is VideoDownloadParams) {
                throw IllegalStateException("'params' must be 'VideoDownloadParams'.")
            }

            val media: Media = loader.load(source).blockingGet()
            // Ads and live media yield no id, so requireNotNull throws IllegalArgumentException
            // and nothing is downloaded.
            val mediaId = requireNotNull(if (!media.isAd && !media.isLive) media.mediaMeta.id else null) {
                "Failed to get mediaId from Media. id: ${media.mediaMeta.id}, isAd: ${media.isAd}, isLive: ${media.isLive}"
            }
            // Each subtitle with a uri is saved to a per-media file, with remove() called before
            // download(null). On failure the subtitle keeps its remote uri so the video download
            // still proceeds; a null mediaTexts leaves subtitles null.
            val subtitles = media.mediaTexts?.map { subtitle ->
                subtitle.uri?.let { uri ->
                    val file = OfflineStorage.resourceFile(context, mediaId, uri)
                    FileDownloader(uri, file).runCatching {
                        remove()
                        download(null)
                    }.fold(
                            onSuccess = { subtitle.copy(uri = file.toUri()) },
                            onFailure = {
                                Logger.warn(TAG, "Failed to download subtitles.", it)
                                subtitle
                            }
                    )
                } ?: subtitle
            }
            // Only the streams of the first stream set are considered, or an empty list when there
            // is none, ranked by preferredResolution under the DEFAULT_HIGH policy.
            val streamSelection = MediaStreamSelector.selectStream(
                    media.mediaStreamSets.firstOrNull()?.streams ?: emptyList(),
                    params.preferredResolution,
                    MediaStreamSelector.SelectionPolicy.DEFAULT_HIGH
            )
            val dataSourceFactory = HttpDataSourceProvider.createHttpDataSourceFactory()
            // Falls back to 0 when the selected track is not a VideoTrack; stored as the
            // resolution in DownloadMeta.
            val height = (streamSelection.track as? VideoTrack)?.height ?: 0
            // keySetId is null because no offline license exists yet; attachDrmKeys attaches one
            // to the request later when a license is required.
            val mediaItem = buildMediaItem(
                streamSelection,
                mediaId,
                media.mediaMeta.title,
                null,
                Feature.MEDIA_SEQUENCE_CACHE_KEY in media.features
            )
            // DownloadHelper uses the renderers factory to map tracks to renderers, so the
            // FeatureDecoderSelector affects which tracks are selectable.
            val downloadHelper = DownloadHelper.forMediaItem(
                    context,
                    mediaItem,
                    ExtendedRenderersFactory(context).apply {
                        setMediaCodecSelector(FeatureDecoderSelector(Feature.defaultFeatures()))
                    },
                    dataSourceFactory
            )
            // The finally block releases the helper even when preparation, track selection or the
            // license fetch throws.
            val request = try {
                downloadHelper.prepare()
                applyTrackSelections(downloadHelper)
                // A missing cover becomes Uri.EMPTY, whose empty path makes downloadCoverImage
                // return it unchanged; with downloading off, the remote uri is stored as is.
                val coverUri = if (params.downloadCoverImage) {
                    downloadCoverImage(mediaId, media.mediaResource.coverImage ?: Uri.EMPTY)
                } else {
                    media.mediaResource.coverImage ?: Uri.EMPTY
                }
                // The second value of parseDownloadUri goes in as posterPath, which
                // buildDownloadParams stores in the md5 field.
                val updatedParams = buildDownloadParams(
                    mediaItem,
                    coverUri,
                    height,
                    params,
                    streamSelection.secureParameters,
                    streamSelection.contentProtections,
                    subtitles,
                    streamSelection.uri.parseDownloadUri().second,
                )
                val toJsonBytes = updatedParams.toJsonBytes()
                // The request id is the media id and its data is the serialized DownloadMeta, so
                // removeDownload and downloads lookups use the same id.
                val downloadRequest = downloadHelper.getDownloadRequest(mediaId, toJsonBytes)
                // When a license is required, a Widevine offline license is fetched and its key
                // set id copied onto the request; otherwise the request is sent as built.
                if (params.licenseRequired) {
                    attachDrmKeys(downloadHelper, downloadRequest, streamSelection.contentProtections)
                } else {
                    downloadRequest
                }
            } finally {
                downloadHelper.release()
            }
            // Sent only after the helper is released; the final true asks the service to start in
            // the foreground.
            com.google.android.exoplayer2.offline.DownloadService.sendAddDownload(context, downloadServiceClass, request, true)
            if (!media.isAd && !media.isLive) media.mediaMeta.id else null
        }
    }

    /**
     * 캐시 디렉터리의 여유 공간 비율(%)이 전달된 [minimumSpace] 보다 작으면 [NotEnoughSpaceException]을 던집니다.
     */
    fun checkAvailableSpace(@androidx.annotation.IntRange(from = 0L, to = 100L) minimumSpace: Int) {
        val cacheDir = context.cacheDir
        // Integer percentage, truncated: 12 GB free of 64 GB gives 1200 / 64 = 18, not 18.75.
        val spacePercentage = (cacheDir.usableSpace * 100 / cacheDir.totalSpace).toInt()

        // With minimumSpace 0 this never throws, since the percentage cannot be negative.
        if (spacePercentage < minimumSpace) {
            throw NotEnoughSpaceException(spacePercentage, minimumSpace)
        }
    }

    /**
     * 커버 이미지를 로컬에 내려받고, 성공하면 로컬 파일의 URI를, 실패하면 [remoteUri]를 그대로 반환합니다.
     */
    fun downloadCoverImage(mediaId: String, remoteUri: Uri): Uri {
        var uri = remoteUri
        // A null or empty path skips the download, so Uri.EMPTY comes straight back.
        if (!remoteUri.path.isNullOrEmpty()) {
            val file = OfflineStorage.coverFile(context, mediaId)
            // Calls remove() before download(null), as the subtitle path does; a throw from either
            // lands in onFailure and the remote uri is kept.
            FileDownloader(remoteUri, file).runCatching {
                remove()
                download(null)
            }.onSuccess {
                uri = file.toUri()
            }.onFailure {
                Logger.warn(TAG, "Failed to download cover image.", it)
            }
        }
        return uri
    }

    private fun buildDownloadParams(
        mediaItem: com.google.android.exoplayer2.MediaItem,
        coverUri: Uri = Uri.EMPTY,
        maxHeight: Int = 0,
        config: OfflineConfig,
        formatId: Map<String, String>?,
        protectionKeys: List<ContentProtectionInfo>?,
        subtitles: List<MediaText>?,
        posterPath: String? = null,
    ): DownloadMeta {
        // buildMediaItem always sets a uri, which gives the item a localConfiguration;
        // checkNotNull throws IllegalStateException if it is absent.
        val playback = checkNotNull(mediaItem.localConfiguration) {
            "'localConfiguration' must not be null."
        }
        // The first protection with a secure system picks the offline file location; with none,
        // file stays null.
        val protectionSystem = protectionKeys?.firstOrNull {
            it.protectionSystem.isSecureSystem()
        }?.protectionSystem

        return DownloadMeta(
                uri = playback.uri,
                file = protectionSystem?.let { system ->
                    OfflineStorage.offlineFile(context, system, mediaItem.mediaId)
                },
                md5 = posterPath,
                title = mediaItem.mediaMetadata.title?.toString(),
                coverImageUri = coverUri,
                resolution = maxHeight,
                secureParameters = formatId,
                contentProtections = protectionKeys,
                mediaTexts = subtitles,
                licenseRequired = (config as? VideoDownloadParams)?.licenseRequired ?: true,
                mediaSequenceCacheKey = mediaItem.requestMetadata.extras?.getBoolean("EXTRA_MEDIA_SEQUENCE_CACHE_KEY")
                        ?: false
        )
    }

    private fun buildMediaItem(
        mediaSource: MediaStream,
        mediaId: String,
        title: String? = null,
        keySetId: ByteArray? = null,
        autoCacheSequenceSegments: Boolean = false
    ): com.google.android.exoplayer2.MediaItem {
        return com.google.android.exoplayer2.MediaItem.Builder().apply {
            setMediaId(mediaId)
            // MediaStream holds one uri (no baseUri to fall back to).
            setUri(mediaSource.uri)

            // The stream's DownloadType decides both the mime type and whether a custom cache key
            // is needed.
            val downloadType = mediaSource.fromMediaSource()
            // Progressive downloads derive their cache key from the stream uri.
            if (downloadType == DownloadType.PROGRESSIVE) {
                setCustomCacheKey(CacheKeys.cacheKeyOf(mediaSource.uri))
            }
            setMimeType(downloadType.mimeType)

            // No DRM configuration is set when buildDrmRequest2 returns null.
            mediaSource.contentProtections.buildDrmRequest2(keySetId)?.let {
                setDrmConfiguration(it)
            }

            // Metadata is set only for a non-empty title, so buildDownloadParams reads a null
            // title otherwise.
            if (!title.isNullOrEmpty()) {
                setMediaMetadata(com.google.android.exoplayer2.MediaMetadata.Builder().setTitle(title).build())
            }

            // Carried in request metadata so buildDownloadParams can recover the flag from the
            // MediaItem alone.
            if (autoCacheSequenceSegments) {
                setRequestMetadata(
                        com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder().setExtras(Bundle().apply {
                            putBoolean("EXTRA_MEDIA_SEQUENCE_CACHE_KEY", true)
                        }).build()
                )
            }
        }.build()
    }

    // Blocks until the helper has finished preparing, rethrowing a preparation failure.
    private fun DownloadHelper.prepare() {
        // blockingGet parks the calling thread until a callback fires; RxJava rethrows the checked
        // IOException wrapped in a RuntimeException. The isDisposed checks avoid signalling an
        // emitter that is already disposed.
        io.reactivex.Single.create<Unit> { emitter ->
            prepare(object : DownloadHelper.Callback {
                override fun onPrepared(helper: DownloadHelper) {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(Unit)
                    }
                }

                override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            })
        }.blockingGet()
    }

    // Replaces each period's selections with the default track selector parameters, skipping disabled renderers.
    private fun applyTrackSelections(helper: DownloadHelper) {
        // Each period's selections are cleared first so the defaults replace, rather than add to,
        // the helper's initial choice; an enabled renderer gets its override if one exists,
        // otherwise an empty override list.
        val parameters = DownloadHelper.getDefaultTrackSelectorParameters(context)
        for (periodIndex in 0 until helper.getPeriodCount()) {
            helper.clearTrackSelections(periodIndex)
            val trackInfo = helper.getMappedTrackInfo(periodIndex)
            for (rendererIndex in 0 until trackInfo.rendererCount) {
                val selectionOverride = parameters.getSelectionOverride(rendererIndex, trackInfo.getTrackGroups(rendererIndex))
                if (!parameters.getRendererDisabled(rendererIndex)) {
                    helper.addTrackSelectionForSingleRenderer(
                        periodIndex,
                        rendererIndex,
                        parameters,
                        selectionOverride?.let { listOf(it) } ?: emptyList()
                    )
                }
            }
        }
    }

    // Returns the first track format that carries DRM init data, if any.
    private fun findDrmFormat(helper: DownloadHelper): com.google.android.exoplayer2.Format? {
        // Searches period, renderer, group and then track, in index order; the first format with
        // DrmInitData is the one whose license attachDrmKeys downloads.
        for (periodIndex in 0 until helper.getPeriodCount()) {
            val trackInfo = helper.getMappedTrackInfo(periodIndex)
            for (rendererIndex in 0 until trackInfo.rendererCount) {
                val trackGroups = trackInfo.getTrackGroups(rendererIndex)
                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups.get(groupIndex)
                    for (trackIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(trackIndex)
                        if (format.drmInitData != null) {
                            return format
                        }
                    }
                }
            }
        }
        return null
    }

    private fun attachDrmKeys(
        helper: DownloadHelper,
        request: DownloadRequest,
        protectionKeys: Iterable<ContentProtectionInfo>?
    ): DownloadRequest {
        // Every early return yields the request unchanged, so the download proceeds without a key
        // set id: no keys, no Widevine entry, an empty license URL, or no session manager.
        if (protectionKeys == null) {
            return request
        }
        val validKey = protectionKeys.firstOrNull {
            it.protectionSystem == ProtectionSystem.WIDEVINE
        } ?: return request

        if (validKey.licenseUrl.isNullOrEmpty()) {
            return request
        }

        val drmSessionManager = (
            listOf(validKey)
        ).createSessionManager() ?: return request
        val offlineLicenseHelper = com.google.android.exoplayer2.drm.OfflineLicenseHelper(
            drmSessionManager,
            com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher()
        )

        // downloadLicense blocks while it fetches the license; without a DRM format the request is
        // unchanged. Exceptions propagate to downloadMediaAsync and fail the Single, while finally
        // releases the license helper.
        return try {
            findDrmFormat(helper)?.let {
                request.copyWithKeySetId(
                    offlineLicenseHelper.downloadLicense(it)
                )
            } ?: request
        } finally {
            offlineLicenseHelper.release()
        }
    }

    fun removeDownload(contentId: String) {
        // contentId is the request id, which is the media id, so the same value locates the cover
        // and content files; the local files are deleted right away, not after the service
        // confirms.
        com.google.android.exoplayer2.offline.DownloadService.sendRemoveDownload(context, downloadServiceClass, contentId, false)
        contentId.let { mediaId ->
            OfflineStorage.coverFile(context, mediaId).delete()
            OfflineStorage.contentDir(context, mediaId).deleteRecursively()
        }
    }

    fun removeAllDownloads() {
        // Clears the shared subtitle and cover directories along with the remove-all request.
        com.google.android.exoplayer2.offline.DownloadService.sendRemoveAllDownloads(context, downloadServiceClass, false)
        OfflineStorage.subtitlesDir(context).deleteRecursively()
        OfflineStorage.coverDir(context).deleteRecursively()
    }

    fun pauseDownloads() {
        com.google.android.exoplayer2.offline.DownloadService.sendPauseDownloads(context, downloadServiceClass, false)
    }

    fun resumeDownloads() {
        com.google.android.exoplayer2.offline.DownloadService.sendResumeDownloads(context, downloadServiceClass, false)
    }

    fun addDownloaderFactory(downloaderFactory: com.google.android.exoplayer2.offline.DownloaderFactory) {
        downloaderFactory.also { downloaderFactories.add(it) }
    }

    fun removeDownloaderFactory(downloaderFactory: com.google.android.exoplayer2.offline.DownloaderFactory) {
        downloaderFactories.remove(downloaderFactory)
    }

    fun addListener(listener: DownloadListener) {
        // CopyOnWriteArraySet ignores duplicates, and iteration on the event thread sees a
        // snapshot, so adding or removing inside a callback does not throw.
        listener.also { listeners.add(it) }
    }

    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    /**
     * Class.forName or asSubclass throws when the named class is missing or is not a
     * DownloadService.
     */
    private fun loadServiceClass(): Class<out DownloadService> {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val className = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData
            .getString(downloadServiceClassNameKey)
            ?: throw IllegalStateException("Failed to find DownloadService class. It must be declared in the manifest.")
        return Class.forName(className).asSubclass(DownloadService::class.java)
    }

    private fun createDownloadManager(): com.google.android.exoplayer2.offline.DownloadManager {
        val dir = OfflineStorage.getDownloadManager(context)
        // Downloads recorded in this index persist across launches and are read back by
        // loadDownloads.
        val cacheIndex = com.google.android.exoplayer2.offline.DefaultDownloadIndex(dir)
        val downloadFactory = CompositeDownloaderFactory(downloaderFactories)

        return com.google.android.exoplayer2.offline.DownloadManager(context, cacheIndex, downloadFactory).apply {
            // The listener is attached before the manager is returned, and the outer
            // notMetRequirements is seeded from the new manager's current value; the label reaches
            // past the apply receiver's property of the same name.
            addListener(downloadManagerListener)
            this@DownloadManager.notMetRequirements.set(notMetRequirements)
        }
    }

    private class DownloadStateListener : com.google.android.exoplayer2.offline.DownloadManager.Listener {
        // Initialized.
        override fun onInitialized(downloadManager: com.google.android.exoplayer2.offline.DownloadManager) {}

        // Idle.
        override fun onIdle(downloadManager: com.google.android.exoplayer2.offline.DownloadManager) {
            // Dropped before loadDownloads finishes: moving the state off NONE early would make
            // its compareAndSet fail and skip onInitialized.
            if (!initialized.get()) {
                return
            }
            eventHandler.notifyStateChanged(State.IDLE)
        }

        // Requirements state changed.
        override fun onRequirementsStateChanged(
            downloadManager: com.google.android.exoplayer2.offline.DownloadManager,
            requirements: Requirements,
            notMetRequirements: Int,
        ) {
            // The state is updated before the requirement flags, each posted in that order to the
            // event thread.
            eventHandler.notifyStateChanged(resolveState(downloadManager))
            eventHandler.notifyRequirementsStateChanged(requirements, notMetRequirements)
        }

        // Waiting for requirements changed.
        override fun onWaitingForRequirementsChanged(
            downloadManager: com.google.android.exoplayer2.offline.DownloadManager,
            waitingForRequirements: Boolean,
        ) {
            // Waiting maps straight to PENDING; otherwise resolveState decides, which still gives
            // NONE before initialization.
            if (waitingForRequirements) {
                eventHandler.notifyStateChanged(State.PENDING)
            } else {
                eventHandler.notifyStateChanged(resolveState(downloadManager))
            }
        }

        // Paused state changed.
        override fun onDownloadsPausedChanged(
            downloadManager: com.google.android.exoplayer2.offline.DownloadManager,
            paused: Boolean,
        ) {
            if (paused) {
                eventHandler.notifyStateChanged(State.PAUSED)
            } else {
                eventHandler.notifyStateChanged(resolveState(downloadManager))
            }
        }

        // Download changed.
        override fun onDownloadChanged(
            downloadManager: com.google.android.exoplayer2.offline.DownloadManager,
            download: com.google.android.exoplayer2.offline.Download,
            finalException: Exception?,
        ) {
            eventHandler.notifyStateChanged(resolveState(downloadManager))
            eventHandler.notifyDownloadChanged(download, finalException)
        }

        // Download removed.
        override fun onDownloadRemoved(downloadManager: com.google.android.exoplayer2.offline.DownloadManager, download: com.google.android.exoplayer2.offline.Download) {
            eventHandler.notifyDownloadRemoved(download)
        }

        /**
         * Checks run in priority order, so a manager that is both waiting for requirements and
         * paused reports PENDING, and an idle one that is paused reports PAUSED.
         */
        fun resolveState(manager: com.google.android.exoplayer2.offline.DownloadManager): State {
            return when {
                !initialized.get() -> State.NONE
                manager.isWaitingForRequirements -> State.PENDING
                manager.downloadsPaused -> State.PAUSED
                manager.isIdle -> State.IDLE
                else -> State.ACTIVE
            }
        }
    }

    private class ReadOnlyDownloadMap : Map<String, com.google.android.exoplayer2.offline.Download> {
        /**
         * The shared downloadEntries map itself, so every view below is live rather than a copy.
         */
        private val delegate: Map<String, com.google.android.exoplayer2.offline.Download> = downloadEntries

        override fun get(key: String): com.google.android.exoplayer2.offline.Download? {
            // While the state is NONE, downloadEntries is not loaded yet, so lookups query the
            // persistent index, creating the wrapped manager if needed; null if it cannot be
            // created. Only get and containsKey fall back this way.
            if (state == State.NONE) {
                return getDownloadManager()?.downloadIndex?.getDownload(key)
            }
            return downloadEntries[key]
        }

        override val entries: Set<Map.Entry<String, com.google.android.exoplayer2.offline.Download>>
            get() = delegate.entries

        override val keys: Set<String>
            get() = delegate.keys

        override val size: Int
            get() = delegate.size

        override val values: Collection<com.google.android.exoplayer2.offline.Download>
            get() = delegate.values

        override fun containsKey(key: String): Boolean {
            if (state == State.NONE) {
                return getDownloadManager()?.downloadIndex?.getDownload(key) != null
            }
            return downloadEntries.containsKey(key)
        }

        override fun containsValue(value: com.google.android.exoplayer2.offline.Download): Boolean {
            return delegate.containsValue(value)
        }

        override fun isEmpty() = delegate.isEmpty()
    }

    @SuppressLint("HandlerLeak")
    class DownloadEventHandler(looper: Looper) : Handler(looper) {

        companion object {
            private const val MSG_UPDATE_PROGRESS = 1
        }

        /**
         * Read and written only on the event thread; progress polling continues only while this is
         * true.
         */
        private var active = false

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The only message is the self-posted tick from dispatchProgressUpdate, which
                // forms the polling loop.
                MSG_UPDATE_PROGRESS -> dispatchProgressUpdate()
            }
        }

        fun notifyStateChanged(newState: State) {
            runOnHandler(this) {
                // if state not changed, skip it.
                val oldState = stateReference.getAndSet(newState)
                if (oldState != newState) {
                    listeners.forEach {
                        it.onStateChanged(oldState, newState)
                    }
                    active = newState == State.ACTIVE
                    dispatchProgressUpdate()
                }
            }
        }

        fun notifyDownloadChanged(download: com.google.android.exoplayer2.offline.Download, finalException: Exception?) {
            runOnHandler(this) {
                // The entry is cached before listeners run, so a callback reading downloads sees
                // the new value.
                downloadEntries[download.request.id] = download
                listeners.forEach {
                    it.onDownloadChanged(download, finalException)
                }
            }
        }

        fun notifyDownloadProgressChanged(download: com.google.android.exoplayer2.offline.Download) {
            runOnHandler(this) {
                downloadEntries[download.request.id] = download
                listeners.forEach {
                    it.onDownloadProgressChanged(download)
                }
            }
        }

        fun notifyDownloadRemoved(download: com.google.android.exoplayer2.offline.Download) {
            runOnHandler(this) {
                // Removed before listeners run, so a callback no longer finds the download.
                downloadEntries.remove(download.request.id)
                listeners.forEach {
                    it.onDownloadRemoved(download)
                }
            }
        }

        /**
         * Notifies only and leaves stateReference alone; loadDownloads calls it after its own
         * compareAndSet has already changed the state.
         */
        fun notifyStateChanged(oldState: State, newState: State) {
            runOnHandler(this) {
                listeners.forEach {
                    it.onStateChanged(oldState, newState)
                }
            }
        }

        fun loadDownloads() {
            runOnHandler(this@DownloadEventHandler) {
                try {
                    // The cursor is closed by use, and every stored download is cached under its
                    // request id.
                    getDownloadManager()!!.downloadIndex.getDownloads().use { cursor ->
                        while (cursor.moveToNext()) {
                            val download = cursor.download
                            downloadEntries[download.request.id] = download
                        }
                        // Set before the state moves so resolveState and onIdle stop reporting
                        // NONE; the compareAndSet makes the NONE to IDLE notice and onInitialized
                        // fire at most once.
                        initialized.set(true)
                        if (stateReference.compareAndSet(State.NONE, State.IDLE)) {
                            notifyStateChanged(State.NONE, State.IDLE)
                            // Listeners receive the live downloadEntries map, not a snapshot.
                            notifyInitialized(downloadEntries)
                        }
                    }
                } catch (e: IOException) {
                    // On IOException the state stays NONE, so downloads keeps answering get and
                    // containsKey from the index.
                    Logger.warn(TAG, "Failed to query downloads", e)
                }
            }
        }

        fun updateConfig(config: DownloadConfig) {
            runOnHandler(this) {
                // Silently does nothing when the wrapped manager cannot be created; the values
                // still sit in configReference.
                val manager = getDownloadManager() ?: return@runOnHandler
                manager.maxParallelDownloads = config.maxParallelDownloads
                manager.minRetryCount = config.minRetryCount
                // Reschedules polling so a changed progress interval takes effect.
                dispatchProgressUpdate()
            }
        }

        fun notifyInitialized(
            downloads: Map<String, com.google.android.exoplayer2.offline.Download>
        ) {
            runOnHandler(this) {
                listeners.forEach {
                    it.onInitialized(downloads)
                }
            }
        }

        fun notifyRequirementsStateChanged(requirements: Requirements, flags: Int) {
            runOnHandler(this) {
                // Stored before listeners run so notMetRequirementsSet reflects the new flags
                // inside callbacks.
                notMetRequirements.set(flags)
                listeners.forEach {
                    it.onRequirementsStateChanged(requirements, flags)
                }
            }
        }

        fun updateRequirementFlags(flags: Int) {
            runOnHandler(this) {
                // The wrapped manager re-evaluates its requirements, which may send
                // onRequirementsStateChanged or onWaitingForRequirementsChanged back through the
                // listener.
                getDownloadManager()?.requirements = Requirements(flags)
            }
        }

        private fun dispatchProgressUpdate() {
            // Removing first keeps at most one tick pending. With a 1000 ms interval while ACTIVE,
            // each tick reports every current download and schedules the next tick 1000 ms later;
            // once the state leaves ACTIVE, the next call only removes the tick and returns.
            removeMessages(MSG_UPDATE_PROGRESS)
            val downloadManager = getDownloadManager() ?: return
            if (!active) {
                return
            }
            for (download in downloadManager.currentDownloads) {
                notifyDownloadProgressChanged(download)
            }
            // The interval is read on every tick, so a new config applies from the next schedule.
            sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, configReference.get().progressUpdateIntervalMillis)
        }
    }
}
