/*
 * Builds the ExoPlayer DataSource.Factory chain for playback by starting from an HTTP-backed
 * factory and wrapping it in up to five layers, each new wrap becoming the outer one.
 * createDataSource and createDataSourceFromParams gather values from a PlaybackRequest or from
 * loose arguments and hand them to buildDataSource. A concatenated request instead gets one chain
 * per child source. When opened, a DataSpec passes first through the secure-live resolver, then
 * interceptors, manifest transformers, cache, HLS template, URI resolvers and finally HTTP. If the
 * player instance reports isDebug, a StringBuilder records each added layer and is logged once at
 * the end.
 */
package com.naver.prismplayer.player.upstream

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.naver.exoplayer.upstream.KeyResolver
import com.naver.exoplayer.upstream.ManifestTransformers
import com.naver.exoplayer.upstream.TagStrippingFilter
import com.naver.exoplayer.upstream.TransformPolicy
import com.naver.exoplayer.upstream.Transformer
import com.naver.exoplayer.upstream.TransformingDataSource
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Feature
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.offline.DownloadManager
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.offline.DownloadType
import com.naver.prismplayer.player.ConcatenatedSource
import com.naver.prismplayer.player.DataInterceptor
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PlaybackRequest
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerCache
import com.naver.prismplayer.security.SecureLiveUriResolver

import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

import app.prism.cache.OfflineStorage

internal fun createConcatenatedDataSource(
    context: Context,
    sources: List<PlaybackRequest>,
    bandwidthMeter: BandwidthMeter?,
    playbackParams: PlaybackParams,
    exclusiveTags: Array<String>?
): DataSource.Factory {
    val sourceFactories = sources.map {
        // Builds one chain per child request, in the same order as sources, and passes both lists
        // to ConcatenatedDataSource.Factory. No cacheKey is passed, so the offline and
        // playback-cache layers, which both need a key, are never added here. cacheSize comes from
        // the child's drmConfig lastModifiedTime, or 0 without a drmConfig. Null-valued extras are
        // dropped before the cast to a non-null map.
        buildDataSource(
            context,
            bandwidthMeter = bandwidthMeter,
            canRead = playbackParams.cacheStrategy.canRead,
            canWrite = playbackParams.cacheStrategy.canWrite,
            features = it.deniedFeatures,
            connectTimeoutMs = playbackParams.connectionTimeoutMs,
            readTimeoutMs = playbackParams.readTimeoutMs,
            exclusiveTags = exclusiveTags,
            cacheSize = it.drmConfig?.lastModifiedTime ?: 0L,
            userData = it.extras.filterValues { it != null } as Map<String, Any>
        )
    }
    return ConcatenatedDataSource.Factory(sources, sourceFactories)
}

internal fun createDataSource(
    context: Context,
    mediaStreamSource: PlaybackRequest,
    playbackParams: PlaybackParams,
    bandwidthMeter: BandwidthMeter,
    selectedStream: MediaStream,
    cacheKey: String?,
    getTrackId: () -> String?,
    dataInterceptors: List<DataInterceptor>?,
    withTextTrack: Boolean = false,
    exclusiveTags: Array<String>? = null,
    httpDataSourceFactory: HttpDataSource.Factory? = null
): DataSource.Factory {
    // A concatenated request returns here, so selectedStream, cacheKey, getTrackId,
    // dataInterceptors, withTextTrack and httpDataSourceFactory are all ignored for it.
    if (mediaStreamSource is ConcatenatedSource) {
        return createConcatenatedDataSource(
            context,
            mediaStreamSource.concatenatedSources,
            bandwidthMeter,
            playbackParams,
            exclusiveTags
        )
    }

    val manifestResource = mediaStreamSource.timings
    val secureParameters = selectedStream.secureParameters
    val contentProtectionInfos = mediaStreamSource.videoQuality?.contentProtections
    // The multi-track resolver is keyed by the request's own cacheKey, while the cacheKey
    // parameter is the one the cache layers use. A null request key yields no resolver at all.
    val multiTrackResolver =
        createMultiTrackResolver(mediaStreamSource.cacheKey, getTrackId)?.let { listOf(it) }
    // Subtitles are embedded into the manifest only when the caller sets withTextTrack.
    val textTracks =
        if (withTextTrack) mediaStreamSource.textTracks
        else null

    return createDataSourceFromParams(
        context,
        bandwidthMeter = bandwidthMeter,
        playbackParams = playbackParams,
        secureParameters = secureParameters,
        cacheKey = cacheKey,
        timings = manifestResource,
        multiTrackResolvers = multiTrackResolver,
        dataInterceptors = dataInterceptors,
        contentProtections = contentProtectionInfos,
        textTracks = textTracks,
        features = mediaStreamSource.deniedFeatures,
        exclusiveTags = exclusiveTags,
        cacheSize = mediaStreamSource.drmConfig?.lastModifiedTime ?: 0L,
        userData = mediaStreamSource.extras.filterValues { it != null } as Map<String, Any>,
        httpDataSourceFactory = httpDataSourceFactory
    )
}

/**
 * With null playbackParams both cache flags become false and both timeouts stay null, so they
 * later fall back to 8000 ms in createHttpDataSource. The subsecond VOD values and
 * adInsertionCorrection keep their defaults, so the HLS reorder and resolution range transformers
 * are never added through this path.
 */
internal fun createDataSourceFromParams(
    context: Context,
    bandwidthMeter: BandwidthMeter? = null,
    playbackParams: PlaybackParams? = null,
    secureParameters: Map<String, String>? = null,
    cacheKey: String? = null,
    timings: ManifestResource? = null,
    multiTrackResolvers: List<ResolvingDataSource.Resolver>? = null,
    dataInterceptors: List<DataInterceptor>? = null,
    contentProtections: List<ContentProtectionInfo>? = null,
    textTracks: List<MediaText>? = null,
    features: Set<Feature> = Feature.allFeatures(),
    exclusiveTags: Array<String>? = null,
    cacheSize: Long = 0,
    userData: Map<String, Any?> = emptyMap(),
    httpDataSourceFactory: HttpDataSource.Factory?
): DataSource.Factory {

    return buildDataSource(
        context,
        bandwidthMeter = bandwidthMeter,
        secureParameters = secureParameters,
        cacheKey = cacheKey,
        canRead = playbackParams?.cacheStrategy?.canRead ?: false,
        canWrite = playbackParams?.cacheStrategy?.canWrite ?: false,
        timings = timings,
        multiTrackResolvers = multiTrackResolvers,
        dataInterceptors = dataInterceptors,
        contentProtections = contentProtections,
        textTracks = textTracks,
        features = features,
        connectTimeoutMs = playbackParams?.connectionTimeoutMs,
        readTimeoutMs = playbackParams?.readTimeoutMs,
        exclusiveTags = exclusiveTags,
        cacheSize = cacheSize,
        userData = userData,
        httpDataSourceFactory = httpDataSourceFactory
    )
}

internal fun buildDataSource(
    context: Context,
    bandwidthMeter: BandwidthMeter? = null,
    secureParameters: Map<String, String>? = null,
    cacheKey: String? = null,
    subsecondVodOffset: Int = -1,
    subsecondVodDuration: Long = 0L,
    adInsertionCorrection: IntRange? = null,
    canRead: Boolean = false,
    canWrite: Boolean = false,
    timings: ManifestResource? = null,
    multiTrackResolvers: List<ResolvingDataSource.Resolver>? = null,
    dataInterceptors: List<DataInterceptor>? = null,
    contentProtections: List<ContentProtectionInfo>? = null,
    textTracks: List<MediaText>? = null,
    features: Set<Feature> = Feature.allFeatures(),
    connectTimeoutMs: Int? = null,
    readTimeoutMs: Int? = null,
    exclusiveTags: Array<String>? = null,
    cacheSize: Long = 0,
    userData: Map<String, Any?> = emptyMap(),
    httpDataSourceFactory: HttpDataSource.Factory? = null
): DataSource.Factory {
    // The builder exists only in debug mode; otherwise every sb?.appendLine below does nothing.
    val sb = if (PrismPlayer.requireInstance().isDebug) StringBuilder() else null

    // Innermost layer. Everything below wraps this factory, so the last wrap applied is the first
    // to see each DataSpec.
    var dataSourceFactory: DataSource.Factory = createHttpDataSource(
        context,
        bandwidthMeter?.transferListener,
        connectTimeoutMs,
        readTimeoutMs,
        features,
        httpDataSourceFactory
    )

    // ------------------------------------------
    // LAYER 1. Resolver : URI 를 해석하기 위한 string 수준의 처리
    // ------------------------------------------
    mutableListOf<ResolvingDataSource.Resolver>().apply {
        // Resolvers run in list order through the fold below. Multi-track rewriting therefore sees
        // the URI before the media-sequence parameter is removed and before secure parameters are
        // appended.
        multiTrackResolvers?.let {
            sb?.appendLine(it.toString())
            addAll(it)
        }

        // __prismplayer__hls_media_sequence 를 삭제하고,
        // secure parameter 는 multi track resolver 이후에 append 합니다.
        add(QueryParamRemover("__prismplayer__hls_media_sequence"))
        secureParameters?.let {
            sb?.appendLine("URI suffix: `${secureParameters.keys}`")
            // The appender gets a copy of the map, so later changes to the caller's
            // secureParameters do not reach it.
            add(QueryParamAppender(HashMap(it)))
        }
    }.takeIf { it.isNotEmpty() }
        ?.let { resolvers ->
            val DataSpecResolver = ResolvingDataSource.Resolver { spec ->
                resolvers.fold(spec) { aggregation, resolver -> resolver.resolveDataSpec(aggregation) }
            }
            sb?.appendLine("Resolvers: `${resolvers}`")
            // The combined resolver feeds the DataSpec returned by one resolver into the next. It
            // wraps the HTTP factory once, rather than once per resolver.
            dataSourceFactory = ResolvingDataSource.Factory(dataSourceFactory, DataSpecResolver)
        }


    // ------------------------------------------
    // LAYER 2. DataSource
    // ------------------------------------------
    if (features.contains(Feature.HLS_TEMPLATE) && timings != null) {
        sb?.appendLine("HLS TEMPLATE: `${timings}`")
        // This layer needs both the HLS_TEMPLATE feature and timings. It is given uriKeyResolver,
        // so URIs that differ only in their query string produce the same key.
        dataSourceFactory =
            HlsTemplateDataSource.HlsTemplateDataSourceFactory(
                dataSourceFactory,
                timings,
                uriKeyResolver
            )
    }

    // Cacheability
    // offline template 에서 offline 상태인 media 들은 별도의 data source 를 사용
    var isOfflineCreated: Boolean = false
    // A download entry for cacheKey sets isOfflineCreated, even when the download type below
    // leaves the factory unchanged. That flag then blocks the playback-cache wrap further down.
    if (features.contains(Feature.OFFLINE_PLAYBACK)) {
        if (cacheKey != null) {
            val meta = DownloadManager.downloads[cacheKey]?.also { isOfflineCreated = true }
            if (meta != null) {
                sb?.appendLine("DOWNLOAD: `${meta}`")

                val offlineType: DownloadType? = DownloadMeta.fromBytes(meta.request.data)?.downloadType

                // AUDIO_CLOUD, SHLS and NCG downloads keep the current chain. Any other type,
                // including null when the request data yields no DownloadMeta or no type, reads
                // through the OfflineStorage cache factory for this key.
                dataSourceFactory = when (offlineType) {
                    DownloadType.AUDIO_CLOUD -> dataSourceFactory
                    DownloadType.SHLS -> dataSourceFactory
                    DownloadType.NCG -> dataSourceFactory
                    else -> OfflineStorage.createCacheDataSourceFactory(
                        cacheKey,
                        dataSourceFactory,
                        internal = features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY)
                    )
                }
            }
        }
    }

    // The playback cache is added only for content with no download entry, and only with the
    // PLAYBACK_CACHE feature, a key and canRead. canWrite is passed on as useCache, and cacheSize
    // is passed through unchanged.
    if (!isOfflineCreated && features.contains(Feature.PLAYBACK_CACHE) && cacheKey != null && canRead) {
        val mediaSequenceCacheKey = features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY)

        sb?.appendLine("CACHE: read=$canRead, write=$canWrite, mediaSequenceCacheKey=$mediaSequenceCacheKey id=`${cacheKey}`")
        dataSourceFactory = PrismPlayerCache.wrapWithCache(
            context,
            cacheKey = cacheKey,
            dataSourceFactory = dataSourceFactory,
            useCache = canWrite,
            cacheSize = cacheSize,
            mediaSequenceCacheKey = mediaSequenceCacheKey
        )
    }

    // Transformers are collected here and handed in this order to a single TransformingDataSource
    // wrapper: tag stripping, range filter, subtitles, reorder, then the audio trick.
    val transformers = mutableListOf<Transformer<String>>()

    // ------------------------------------------
    // LAYER 3. Transformer : 실질적인 manifest 의 내용에 대한 수정
    // ------------------------------------------
    // 상호 배제 tag 의 경우 강제로 삭제
    exclusiveTags?.let {
        sb?.appendLine("Exclusive MediaTag: ${exclusiveTags}")
        transformers.add(TagStrippingFilter(exclusiveTags))
    }

    // A range is used only when first is below last. For example, 2..8 adds the filter, while 5..5
    // or an empty 8..2 adds nothing.
    adInsertionCorrection?.takeIf { it.first < it.last }?.let {
        sb?.appendLine("Resolution Range: $adInsertionCorrection")
        transformers.add(ManifestTransformers.resolutionRangeFilter(it.first, it.last))
    }

    if (!textTracks.isNullOrEmpty()) {
        sb?.appendLine("Embedding Subtitles: ${textTracks}")
        transformers.add(ManifestTransformers.embedSubtitles(textTracks))
    }

    // Reordering needs both the feature and a positive duration. If only the duration was set, the
    // offset's default of -1 is passed through unchanged.
    if (features.contains(Feature.HLS_MANIFEST_REORDER) && subsecondVodDuration > 0L) {
        sb?.appendLine("HLS REORDER: $subsecondVodDuration")
        transformers.add(ManifestTransformers.reorderHlsManifest(subsecondVodOffset, subsecondVodDuration))
    }

    if (features.contains(Feature.TRICK_AUDIO_INTO_VIDEO)) {
        transformers.add(ManifestTransformers.trickAudioIntoVideo())
    }

    // With no transformers, the chain is left without an extra wrapper.
    if (transformers.isNotEmpty()) {
        dataSourceFactory =
            TransformingDataSource.Factory(
                dataSourceFactory,
                TransformPolicy.DEFAULT,
                null,
                transformers
            )
    }


    // ------------------------------------------
    // LAYER 4. Data Interceptor
    // ------------------------------------------
    if (!dataInterceptors.isNullOrEmpty()) {
        sb?.appendLine("DATA Interceptors: ${dataInterceptors}")

        // Each content protection is stored in the user data under its protection system id, or
        // under "" when it has none. A later protection with the same id, or an existing user-data
        // key equal to that id, is overwritten.
        val mergedUserData = if (contentProtections.isNullOrEmpty()) {
            userData
        } else {
            userData.toMutableMap().apply {
                for (protection in contentProtections) {
                    val id = protection.protectionSystem?.systemId
                    put(id ?: "", protection)
                }
            }.toMap()
        }

        // Each interceptor wraps the previous result, so the last one in the list is outermost and
        // sees requests first. All of them share the same merged map, with null values removed.
        dataInterceptors.forEach {
            dataSourceFactory =
                DataInterceptorSource.Factory(dataSourceFactory, it, mergedUserData.filterValues { it != null } as Map<String, Any>)
        }
    }


    // ------------------------------------------
    // LAYER 5. Secure Live Plugin
    // ------------------------------------------
    val secureVod = contentProtections?.firstOrNull {
        it.protectionSystem == ProtectionSystem.SECURE_LIVE_GDA ||
            it.protectionSystem == ProtectionSystem.SECURE_LIVE_SMP
    }

    // Only the first protection of either secure-live system is used. Its resolver becomes the
    // outermost layer, so it rewrites each DataSpec before any interceptor, transformer or cache
    // sees it.
    if (secureVod != null) {
        sb?.appendLine("LIVE GDA: ${secureVod}")
        dataSourceFactory = ResolvingDataSource.Factory(dataSourceFactory, SecureLiveUriResolver(context, secureVod))
    }

    // The log is written only when something was appended: each recorded line at verbose level,
    // between two error-level markers.
    if (sb != null && sb.isNotEmpty()) {
        Logger.error("DataSources", "PIPE >>>")
        sb.lines().forEach { Logger.verbose("DataSources", "  + $it") }
        Logger.error("DataSources", "<<<")
    }
    return dataSourceFactory
}

/**
 * Returns null without a cacheKey. Otherwise it returns a SegmentUriRewriter bound to the key and
 * to getTrackId, which is passed on as a function rather than as its current value.
 */
internal fun createMultiTrackResolver(
    cacheKey: String?,
    getTrackId: () -> String?
): ResolvingDataSource.Resolver? =
    cacheKey?.let { SegmentUriRewriter(it, getTrackId) }

internal fun createHttpDataSource(
    context: Context,
    transferListener: TransferListener? = null,
    connectTimeoutMs: Int? = null,
    readTimeoutMs: Int? = null,
    features: Set<Feature> = Feature.allFeatures(),
    httpDataSourceFactory: HttpDataSource.Factory? = null
): DataSource.Factory {
    // Falls back to "PrismPlayer" when reading the instance name throws.
    val userAgent = kotlin.runCatching {
        PrismPlayer.requireInstance().name
    }.getOrElse { "PrismPlayer" }
    // A caller-supplied HTTP factory is used as-is, so the 8000 ms timeout defaults and the Cronet
    // feature apply only to the provider-built factory.
    val rawDataSource = httpDataSourceFactory
        ?: HttpDataSourceProvider.createHttpDataSourceFactory(
            context,
            userAgent = userAgent,
            transferListener,
            connectTimeoutMs ?: 8000,
            readTimeoutMs ?: 8000,
            enableCronet = features.contains(Feature.CRONET_SUPPORT)
        )

    return rawDataSource
        .run {
            // With HTTP_DUMP, the HTTP factory is wrapped in the default observer under tag
            // "@HTTP_DUMP", with its allow and deny lists overridden to empty.
            if (features.contains(Feature.HTTP_DUMP)) {
                wrapWithDefaultObserver("@HTTP_DUMP", allowList = emptyList(), denyList = emptyList())
            } else {
                this
            }
        }
        .let {
            // DefaultDataSource.Factory sends local URIs such as file, asset or content to
            // built-in sources and HTTP(S) URIs to the wrapped factory. The transfer listener is
            // attached to it as well.
            DefaultDataSource.Factory(context, it)
        }
        .setTransferListener(transferListener)
}

internal fun stripQuery(uri: Uri) = uri.buildUpon().clearQuery().toString()

internal val uriKeyResolver = KeyResolver<Uri, String> { uri: Uri -> stripQuery(uri) }
