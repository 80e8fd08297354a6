/*
 * Turns an AudioCloudMedia source into a playable Media and rejects every other source type.
 * Sources with audio cloud params request a token first, then hand it with the source's metadata
 * to AudioTokenSourceLoader. Sources without them take the deprecated path: it requests an audio
 * manifest, may zip in a play-history position, and converts the result with loadMedia. On that
 * path toMedia opens a Footprint section, and logMediaLoaded closes it when the Single succeeds,
 * so both steps belong on the same chain.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import com.naver.prismplayer.api.AudioInfoUri
import com.naver.prismplayer.api.audioplatform.AudioCloud2
import com.naver.prismplayer.api.audioplatform.AudioInfo
import com.naver.prismplayer.api.audioplatform.AudioManifest
import com.naver.prismplayer.api.audioplatform.DrmAudioPlayParams
import com.naver.prismplayer.api.audioplatform.loadMedia
import com.naver.prismplayer.api.headerOf
import com.naver.prismplayer.api.requestAudioHistoryPositionMs
import com.naver.prismplayer.api.requestAudioManifest
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.utils.Footprint
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class AudioSourceLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        if (source !is AudioCloudMedia) {
            return MediaLoader2.unsupportedOperation()
        }

        // Whether audioCloudParams is null alone picks the path, and null means the legacy
        // manifest request.
        return when (source.audioCloudParams) {
            null -> loadLegacy(source, param)
            else -> loadCloud(source, param)
        }
    }

    private fun loadCloud(audio: AudioCloudMedia, param: LoadParameter): Single<Media> {
        // No media is loaded until the token request succeeds; flatMap passes its error on, so
        // that error fails the returned Single.
        return AudioCloud2.requestToken(
                audio.id,
                audio.audioCloudParams!!,
                audio.apiStage
        ).flatMap { token ->
            loadWithToken(audio, param, token)
        }
    }

    private fun loadWithToken(audio: AudioCloudMedia, param: LoadParameter, token: String): Single<Media> {
        // Only DRM params carry a drm type, so for any other params this is null and no protection
        // system is set.
        val drmAudioPlayParams = audio.audioCloudParams as? DrmAudioPlayParams

        val platformSource = AudioPlatformSource(
                id = audio.id,
                partnerKey = audio.partnerKey,
                token = token,
                title = audio.title,
                description = audio.description,
                coverUrl = audio.coverUrl,
                playHistoryParams = audio.playHistoryParams,
                callback = audio.audioInfo,
                apiStage = audio.apiStage,
                protectionSystem = drmAudioPlayParams?.drmType
        )

        // Each call creates a new AudioTokenSourceLoader, and the load parameter passes through
        // unchanged.
        return AudioTokenSourceLoader().load(platformSource, param)
    }

    @Suppress("DEPRECATION")
    @Deprecated("AudioCloud 2.0 사용.")
    private fun loadLegacy(audio: AudioCloudMedia, param: LoadParameter): Single<Media> {
        val headers = headerOf(audio.partnerKey)
        // The same uri and hmac also serve the history-position request below.
        val hmacUri = AudioInfoUri.uriOf(audio.apiStage)
        val uri = hmacUri.uriValue
        val hmac = hmacUri.hmac
        return requestAudioManifest(
                audio.id,
                uri,
                hmac,
                audio.partnerKey,
                audio.payloadSecret,
                audio.audioInfo?.extra,
                headers
        )
                .map { toAudioInfoPair(audio, it) }
                .subscribeOn(Schedulers.io())
                .let {
                    // The history position is fetched only when play history params exist, ask to
                    // start at the synced position, and no initial position above zero was given;
                    // in every other case the pair keeps audio.initialPosition.
                    if (audio.playHistoryParams == null) {
                        return@let it
                    }

                    if (audio.playHistoryParams?.startBySyncPosition != true) {
                        return@let it
                    }

                    if (audio.initialPosition > 0) {
                        return@let it
                    }

                    // zipWith subscribes both requests on io, so they run concurrently; the
                    // fetched position replaces the initial one in the pair, and either failure
                    // fails the whole Single.
                    return@let it.zipWith(
                            requestAudioHistoryPositionMs(
                                    uri,
                                    hmac,
                                    audio.playHistoryParams!!.contentsId,
                                    audio.playHistoryParams?.playHistoryId
                            ).subscribeOn(Schedulers.io())
                    ) { pair, positionMs ->
                        combinePosition(pair, positionMs)
                    }
                }.map { pair ->
                    toMedia(audio, hmacUri, pair)
                }
                .subscribeIoObserveMainSingle()
                .doOnSuccess {
                    // Closes the Footprint section begun in toMedia, and runs only on success.
                    logMediaLoaded(it)
                }
    }

    private fun toAudioInfoPair(audio: AudioCloudMedia, audioManifest: AudioManifest): Pair<AudioInfo, Long> {
        // A manifest without a result becomes an invalidResponse player error carrying the
        // manifest message; throwing inside map fails the Single.
        if (audioManifest.result == null) {
            throw PlayerErrorCode.ErrorsMedia.invalidResponse.createException("'AudioInfo' must not be null. " + audioManifest.message)
        }
        // The second element starts as the source's initial position, for example 0 when none was
        // set.
        return audioManifest.result to audio.initialPosition
    }

    /**
     * Keeps the audio info and drops the initial position in favour of the fetched history
     * position.
     */
    private fun combinePosition(pair: Pair<AudioInfo, Long>, positionMs: Long) = pair.first to positionMs

    private fun toMedia(audio: AudioCloudMedia, hmacUri: HmacUri, pair: Pair<AudioInfo, Long>): Media {
        val audioInfo = pair.first
        val initialPositionMs = pair.second
        // Paired with the end call in logMediaLoaded.
        Footprint.instance.begin("`AudioSource` to `Media`")
        Logger.error(LOG_TAG, "load : audioInfo = $audioInfo initialPositionMs = $initialPositionMs")
        return loadMedia(audioInfo, audio, hmacUri, initialPositionMs)
    }

    private fun logMediaLoaded(media: Media) {
        Footprint.instance.end("`AudioSource` to `Media`")
    }

    companion object {
        const val LOG_TAG = "AudioSourceLoader"
    }
}
