/*
 * Runs playback on an AndroidMediaPlayer wrapped in a ProxyPlayer, and handles track changes
 * itself. A video track change re-prepares the current request and seeks back to where playback
 * was. Audio-type and other track changes only record a label, and type 2 is also passed on to the
 * proxy. Each handled change is reported to the event listener as a Message2 carrying the track
 * type and id.
 */
package com.naver.prismplayer.player

import android.content.Context
import com.naver.prismplayer.player.proxy.ProxyPlayer

class OemPlayer(
    context: Context,
    observer: PlayerObserver2?,
    interceptors: List<DataInterceptor>? = null
) : ProxyPlayer(
    context = context,
    player = AndroidMediaPlayer(context, observer),
    interceptors = interceptors
) {

    /**
     * Re-prepares only if some non-audio stream has the given trackId; otherwise nothing happens.
     */
    private fun PlaybackRequest.updateVideoTrack(trackId: String?) {
        tracks
            .flatMap { it.streams }
            .filter { !it.isAudioTrack }
            .firstOrNull { it.trackId == trackId }
            ?.let {
                // The position is saved first so that playback can be sought back to it once
                // prepare has run.
                val seek = currentPosition
                prepare(this, timeline, false)
                seekTo(seek)
            }
    }

    override fun setTrackLanguage(trackType: Int, trackId: String?) {
        // Ignored when videoSize is null or the player is not playing.
        val playbackRequest = videoSize ?: return
        if (!isPlaying) {
            return
        }
        when (trackType) {
            // video track
            0 -> {
                putTrackLabel(trackType, trackId)
                // A null video id still records the label, but no re-prepare and no event follow.
                trackId?.let {
                    playbackRequest.updateVideoTrack(it)
                    dispatchEvent(trackType, it)
                }
            }

            // Types 1 and 3 only record the label and emit the event; they are not forwarded to
            // the proxy.
            1,
            3 -> {
                putTrackLabel(trackType, trackId)
                dispatchEvent(trackType, trackId)
            }

            2 -> {
                putTrackLabel(trackType, trackId)
                super.setTrackLanguage(trackType, trackId)
                dispatchEvent(trackType, trackId)
            }
        }
    }

    /**
     * Prepares the wrapped player directly with the request, params and playWhenReady flag.
     */
    override fun startPlayback(
        proxyStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean
    ) {
        player.prepare(proxyStreamSource, playbackParams, playWhenReady)
    }

    class Builder(
        private val context: Context,
        private val observer: PlayerObserver2? = null,
        private val interceptors: List<DataInterceptor>? = null
    ) : Player.PlayerBuilder {

        override fun build(): Player {
            return OemPlayer(
                context = context,
                observer = observer,
                interceptors = interceptors
            )
        }

        /**
         * The request is ignored; the player is built the same way as with no argument.
         */
        override fun build(playbackRequest: PlaybackRequest?): Player {
            return build()
        }
    }

    companion object {

        private fun OemPlayer.dispatchEvent(
            trackType: Int,
            trackId: String?
        ) {
            // Does nothing when no event listener is set.
            eventListener?.invoke(
                PlayerEvent2.Message2(
                    code = trackType,
                    message = trackId
                )
            )
        }
    }

}
