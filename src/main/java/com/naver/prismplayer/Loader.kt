/*
 * Extension functions that prepare a Media for playback: one may attach device metadata as an
 * extra, and the others expand an adaptive HLS or DASH stream by fetching its manifest and
 * rebuilding the Media from it. The manifest loaders return the Media unchanged when it has
 * concatenated parts or no matching adaptive stream. On a fetch error they emit the original Media
 * instead of failing. loadManifest chooses between the HLS and DASH loaders.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.exocompat.fetchHlsManifest
import com.naver.prismplayer.utils.findStreamAndIndex
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single
import com.naver.prismplayer.player.exocompat.mediaOfHls
import com.naver.prismplayer.player.exocompat.mediaOfDash
import com.naver.prismplayer.player.exocompat.fetchDashManifest

/**
 * Delegates unchanged to applyDeviceMetaIf.
 */
fun Media.applyDeviceMeta(function: (Media) -> Boolean, deviceMetaSingle: Single<String>, targetExtraKey: String) : Single<Media>
    = applyDeviceMetaIf(function, deviceMetaSingle, targetExtraKey)

/**
 * `function`이 true를 반환하면 `deviceMetaSingle`의 값을 `targetExtraKey` extra로 붙인 [Media]를 돌려줍니다.
 * 실패하면 원래 [Media]를 그대로 돌려줍니다.
 */
fun Media.applyDeviceMetaIf(function: (Media) -> Boolean, deviceMetaSingle: Single<String>, targetExtraKey: String)
        : Single<Media> {
    // The predicate runs once, at call time rather than at subscription; when it returns false the
    // Media is emitted as is and deviceMetaSingle is never subscribed.
    return if (function.invoke(this)) {
        // Errors from the metadata source or from building the copy turn into the original Media,
        // so the returned Single does not fail on them.
        deviceMetaSingle.map { attachDeviceMeta(this, targetExtraKey, it) }
                .onErrorReturn { fallbackToMedia(this, it) }
    } else Single.just(this)
}

/**
 * An empty metadata string keeps the Media; otherwise, for example, key "k" and metadata "abc"
 * give a rebuilt copy whose extras include k=abc.
 */
private fun attachDeviceMeta(media: Media, targetExtraKey: String, deviceMeta: String)
        = if (deviceMeta.isEmpty()) media
else (
        media
                .toBuilder()
                .putExtras(mapOf(targetExtraKey to deviceMeta))
                .build()
)

private fun fallbackToMedia(media: Media, throwable: Throwable) = media


fun Media.loadDashManifest(): Single<Media> {
    if (!concatenatedMedia.isNullOrEmpty()) return Single.just(this)

    var masterStream: MediaStream?
    var index: Int

    // The let block stores the stream's index (-1 when none) and the stream, and returns true when
    // no adaptive DASH stream exists.
    if (mediaStreamSets.findStreamAndIndex { it.track.isAdaptive && it.protocol == MediaStreamProtocol.DASH }
                    .let {
                        index = it?.second ?: -1
                        masterStream = it?.first
                        masterStream == null
                    })
        return Single.just(this)

    return masterStream!!
            .run {
                // fetchDashManifest takes no content id or protections: only the manifest resource.
                fetchDashManifest(
                                    uri,
                                    manifestResource = this@loadDashManifest.manifestResource
                ).map {
                            // The rebuilt Media is built from the original Media, the fetched
                            // result's two parts, the master stream and its index.
                            mediaOfDash(this@loadDashManifest, it.first, this@run, index, it.second)
                        }.onErrorReturnItem(this@loadDashManifest)
            }.subscribeIoObserveMainSingle()
}

/**
 * Loads through the media loader of PrismPlayer.requireInstance(), using LoadParameter.DEFAULT
 * unless another is given.
 */
fun MediaSource.loadFromSource(loadParam: MediaLoader2.LoadParameter = MediaLoader2.LoadParameter.DEFAULT): Single<Media> =
        PrismPlayer.requireInstance().mediaLoader.load(this, loadParam)

/**
 * Same steps as loadDashManifest, but for an adaptive HLS stream.
 */
fun Media.loadHlsMasterPlaylist(): Single<Media> {
    if (!concatenatedMedia.isNullOrEmpty()) return Single.just(this)

    var masterStream: MediaStream?
    var index: Int

    if (mediaStreamSets.findStreamAndIndex { it.track.isAdaptive && it.protocol == MediaStreamProtocol.HLS }
                    .let {
                        index = it?.second ?: -1
                        masterStream = it?.first
                        masterStream == null
                    })
        return Single.just(this)

    return masterStream!!.run {
        // fetchHlsManifest takes no content id, protections or cache flag: only the manifest
        // resource.
        fetchHlsManifest(
                        uri,
                        manifestResource = this@loadHlsMasterPlaylist.manifestResource).map {
                    mediaOfHls(this@loadHlsMasterPlaylist, it.first, this@run, index, it.second)
                }.onErrorReturnItem(this@loadHlsMasterPlaylist)
    }.subscribeIoObserveMainSingle()
}

fun Media.loadManifest(): Single<Media> {
    if (!concatenatedMedia.isNullOrEmpty()) return Single.just(this)

    return when {
        // HLS is checked first, so a Media with both adaptive HLS and DASH streams only gets its
        // HLS playlist loaded.
        mediaStreamSets.findStreamAndIndex { it.track.isAdaptive && it.protocol == MediaStreamProtocol.HLS } != null
       -> loadHlsMasterPlaylist()
        mediaStreamSets.findStreamAndIndex { it.track.isAdaptive && it.protocol == MediaStreamProtocol.DASH } != null
       -> loadDashManifest()
        else -> Single.just(this)
    }
}
