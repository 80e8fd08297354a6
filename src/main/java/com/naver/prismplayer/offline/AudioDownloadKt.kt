/*
 * Queues offline audio downloads on a DownloadManager and returns the audio id used as the
 * download id. The main path, downloadAudio, takes a download token or requests one from
 * AudioCloud2 and parses it into a manifest on the IO scheduler. downloadAudioManifest then builds
 * a DownloadMeta and sends an add-download request to DownloadService. The legacy path,
 * downloadAudioSourceNow, blocks on requestAudioManifest and chooses between its DRM and
 * progressive CDN urls. The remaining functions adapt AudioCloudMedia and AudioPlatformSource into
 * these paths.
 */
package com.naver.prismplayer.offline

import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.naver.prismplayer.AudioCloudMedia
import com.naver.prismplayer.AudioPlatformSource
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.requestAudioManifest
import com.naver.prismplayer.api.audioplatform.AudioCloud2
import com.naver.prismplayer.api.audioplatform.AudioManifest2
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.subscribeOnIo
import com.naver.prismplayer.utils.toTrimmedUri
import com.google.android.exoplayer2.offline.DownloadService
import app.prism.cache.OfflineStorage
import io.reactivex.Single

fun DownloadManager.downloadAudio(
    audioId: String? = null,
    title: String?,
    coverUrl: String?,
    stage: MediaApi.Stage,
    params: OfflineParams,
    downloadToken: String? = null
): Single<String> {
    // The free-space check runs only for a positive percentage, and it runs before any token is
    // requested or parsed.
    if (params.minStorageSpacePercentage > 0) {
        checkAvailableSpace(params.minStorageSpacePercentage)
    }

    val single: Single<String>
    // A non-empty token takes precedence, so audioId is ignored whenever a token is supplied.
    if (!downloadToken.isNullOrEmpty()) {
        single = Single.just(downloadToken)
    } else {
        if (audioId.isNullOrEmpty()) {
            // This throws while the Single is being built, so the caller gets an exception
            // directly rather than an onError signal.
            throw PlayerErrorCode.invalidArgument.createException("'audioId' or 'downloadToken' required.")
        }

        single = AudioCloud2.requestToken(audioId, params, stage)
    }

    // Token parsing and the download request run on the IO scheduler, and the audio id is
    // delivered on the main thread.
    return single.subscribeOnIo()
        .map { AudioCloud2.parseToken(it) }
        .map { downloadAudioManifest(title, params, coverUrl, it) }
        .observeOnMain()
}

/**
 * Checks the manifest, resolves the title, cover and DRM details, enqueues the download and
 * returns the manifest's audio id. It throws IllegalStateException if the url or audio id is
 * missing.
 */
fun DownloadManager.downloadAudioManifest(
    title: String?,
    params: OfflineParams,
    coverUrl: String?,
    manifest: AudioManifest2
): String {
    val audioInfo = manifest.audioInfo
    // A missing or null url becomes Uri.EMPTY, so the check below reports it as a failure.
    val uri = audioInfo?.url?.toTrimmedUri() ?: Uri.EMPTY
    check(uri != Uri.EMPTY) { "Failed to get download uri." }

    val audioId = audioInfo?.audioId
    check(!audioId.isNullOrEmpty()) { "'audioId' must not be empty." }

    val audioFile = OfflineStorage.audioFile(context, audioId)
    val audioTitle = title?.emptyToNull()
    // The cover is fetched locally only when params.downloadCoverImage. Otherwise the remote cover uri is
    // stored, and an absent cover becomes Uri.EMPTY.
    val audioThumbnail = if (params.downloadCoverImage) downloadCoverImage(audioId, coverUrl?.toTrimmedUri() ?: Uri.EMPTY) else coverUrl?.toTrimmedUri()
        ?: Uri.EMPTY
    // audioInfo cannot be null here because the audio id check above passed. kbps is converted to
    // bits per second, so 128 becomes 128000, and a missing rate is stored as -1.
    val bitRate = audioInfo!!.kbps?.times(1000) ?: -1


    val system = ProtectionSystem.fromScheme(manifest.drmInfo?.drmType)
    // Only WIDEVINE and NCG carry license details. Any other system leaves contentProtections
    // null.
    val contentProtectionInfos = when (system) {
        ProtectionSystem.WIDEVINE, ProtectionSystem.NCG -> listOf(
            ContentProtectionInfo(
                protectionSystem = system,
                licenseUrl = manifest.drmInfo?.licenseUrl,
                licenseToken = manifest.drmInfo?.licenseToken
            )
        )

        else -> null
    }

    val downloadMeta = DownloadMeta(
        uri = uri,
        file = audioFile,
        title = audioTitle,
        coverImageUri = audioThumbnail,
        bitrate = bitRate,
        contentProtections = contentProtectionInfos,
        downloadType = DownloadType.AUDIO_CLOUD
    )

    // The request id is the audio id. The final true argument asks the service to run in the
    // foreground.
    DownloadService.sendAddDownload(
        context,
        downloadServiceClass,
        DownloadRequest.Builder(audioId, uri)
            .setData(downloadMeta.toJsonBytes())
            .build(),
        true
    )
    return audioId
}

@Deprecated("AudioCloud 2.0 사용.")
fun DownloadManager.downloadAudioSource(
    source: AudioCloudMedia,
    params: LegacyAudioSourceDownloadParams
): Single<String> {
    // fromCallable defers the space check and the blocking manifest request until subscription. No
    // scheduler is applied, so this work runs on the subscribing thread.
    return Single.fromCallable { downloadAudioSourceNow(params, source) }
}

/**
 * Runs synchronously and must not be called on the main thread, because it blocks on the manifest
 * request.
 */
fun DownloadManager.downloadAudioSourceNow(
    params: LegacyAudioSourceDownloadParams,
    source: AudioCloudMedia,
): String {
    if (params.minStorageSpacePercentage > 0) {
        checkAvailableSpace(params.minStorageSpacePercentage)
    }

    val manifest = requestAudioManifest(
        audioId = source.id,
        baseUri = params.baseUri,
        hmac = params.hmac,
        partnerKey = source.partnerKey,
        headers = params.requestHeaders,
        download = true,
        drm = source.drm,
    ).blockingGet()
    // source.drm decides which CDN url is downloaded. It also decides whether Widevine protection
    // info is attached below.
    val uri = if (source.drm) {
        manifest.result?.drm?.cdnUrl?.toTrimmedUri() ?: Uri.EMPTY
    } else {
        manifest.result?.progressive?.cdnUrl?.toTrimmedUri() ?: Uri.EMPTY
    }
    check(uri != Uri.EMPTY) { "Failed to get download uri. ${manifest.message}" }

    val audioFile = OfflineStorage.audioFile(context, source.id)
    val audioTitle = source.title?.emptyToNull()
    val coverUrl = source.coverUrl
    val audioThumbnail = if (params.downloadCoverImage) {
        downloadCoverImage(source.id, coverUrl?.toTrimmedUri() ?: Uri.EMPTY)
    } else {
        coverUrl?.toTrimmedUri() ?: Uri.EMPTY
    }

    // The legacy path always uses WIDEVINE and passes no license token.
    val contentProtectionInfos = when (source.drm) {
        false -> null
        true -> listOf(
            ContentProtectionInfo(
                protectionSystem = ProtectionSystem.WIDEVINE,
                licenseUrl = manifest.result?.drm?.license?.url
            )
        )
    }

    val downloadMeta = DownloadMeta(
        uri = uri,
        file = audioFile,
        title = audioTitle,
        coverImageUri = audioThumbnail,
        contentProtections = contentProtectionInfos,
        downloadType = DownloadType.AUDIO_CLOUD
    )

    DownloadService.sendAddDownload(
        context,
        downloadServiceClass,
        DownloadRequest.Builder(source.id, uri)
            .setData(downloadMeta.toJsonBytes())
            .build(),
        true
    )
    return source.id
}

fun DownloadManager.downloadAudioSource(
    source: AudioCloudMedia,
    params: OfflineParams
): Single<String> {
    // No token is passed, so this always requests a fresh token for source.id.
    return downloadAudio(source.id, source.title, source.coverUrl, source.apiStage, params)
}

fun DownloadManager.downloadAudioTokenSource(
    source: AudioPlatformSource,
    params: OfflineParams
): Single<String> {
    val ownerId = source.ownerId

    // A download token is used directly; otherwise the audio id is taken from the parsed source token.
    return if (!ownerId.isNullOrEmpty()) {
        // When ownerId is set, source.token is used as the download token and no audio id is
        // given.
        downloadAudio(null, source.title, source.coverUrl, source.apiStage, params, source.token)
    } else {
        // If the token cannot be parsed or has no audio id, the id becomes an empty string, and
        // downloadAudio then rejects it as an invalid argument.
        val audioId = AudioCloud2.parseToken(source.token)
            ?.audioInfo
            ?.audioId
            .orEmpty()
        // Wrapping the call in flatMap turns synchronous throws from downloadAudio into error
        // signals of the returned Single.
        Single.just(audioId).flatMap {
            downloadAudioByAudioId(source, params, it)
        }
    }
}

/**
 * Requests a new token for the given audio id, using the source's title, cover and stage.
 */
fun DownloadManager.downloadAudioByAudioId(
    source: AudioPlatformSource,
    params: OfflineParams,
    audioId: String
) = downloadAudio(audioId, source.title, source.coverUrl, source.apiStage, params)
