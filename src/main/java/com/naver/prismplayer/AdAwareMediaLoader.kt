/*
 * Wraps another MediaProvider and, while no ad is playing, copies ad state from a held player
 * snapshot into the ad request of the loaded Media. isAdPlaying and setGalveZoEnabled pass
 * straight to the wrapped loader. playerState comes from the constructor or setPlayerState and is
 * read on each load call.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.PlayerSnapshot
import io.reactivex.Single
import kotlin.jvm.JvmOverloads

@Suppress("unused")
class AdAwareMediaLoader @JvmOverloads constructor(
    private val adCompositeMediaLoader: MediaProvider,
    private var playerState: PlayerSnapshot? = null
) : GalveZoController, MediaProvider {
    override fun setPlayerState(playerState: PlayerSnapshot?) {
        this.playerState = playerState
    }

    override val isAdPlaying: Boolean
        get() = adCompositeMediaLoader.isAdPlaying

    override fun setGalveZoEnabled(enabled: Boolean) {
        adCompositeMediaLoader.setGalveZoEnabled(enabled)
    }

    override fun getPlayerState(): PlayerSnapshot? = playerState

    override fun load(): Single<Media> {
        // While the wrapped loader reports an ad playing, its result is returned untouched and the
        // snapshot is ignored.
        if (isAdPlaying) {
            return adCompositeMediaLoader.load()
        }
        val snapshot = playerState
        return snapshot?.let {
            adCompositeMediaLoader.load().q0 { media -> applySnapshotToMedia(snapshot, media) }
        } ?: adCompositeMediaLoader.load()
    }

    companion object {
        fun applySnapshotToMedia(
            snapshot: PlayerSnapshot,
            media: Media
        ): Media {
            val adRequest = media.mediaAdRequest
            // Rewrites only when the snapshot has ad info and the media's request is non-empty;
            // otherwise the media is returned as is.
            return if (snapshot.adInfo != null && adRequest != null && !adRequest.empty) {
                // The new request keeps adSystem and adUnitParams but leaves adTagUri and
                // adResponse at null; the start position is the snapshot position only if an ad
                // was playing, else 0.
                val request = MediaAdRequest(
                    adRequest.adSystem,
                    initialAdPositionMs = if (snapshot.isPlayingAdState) snapshot.position else 0,
                    adInfo = snapshot.adInfo,
                    adUnitParams = adRequest.adUnitParams
                )
                media.toBuilder()
                    .setMediaAdRequest(request)
                    .build()
            } else {
                media
            }
        }
    }
}
