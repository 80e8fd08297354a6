/*
 * Builds PlaybackParams for a Media; the instance method takes the context from the required
 * PrismPlayer instance and delegates to the static create.
 */
package com.naver.prismplayer

import android.content.Context
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PrismPlayer

/**
 * 재생하고자 하는 [Media]에 맞는 [PlaybackParams]를 생성하는 팩토리 클래스입니다.
 */
open class PlayerConfigFactory : PlaybackParams.PlaybackParamsProvider {

    override fun create(media: Media): PlaybackParams {
        return create(PrismPlayer.requireInstance().context, media)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, media: Media): PlaybackParams {
            return PlaybackParams().apply {
                // Live media start at 1,000,000 and all other media at 750,000.
                initialBitrate = if (media.isLive) 1000000L else 750000L
                maxBitrate = media.mediaMeta.trafficThrottling
                // Only multi-track media get these shorter buffers; other media keep the
                // PlaybackParams defaults.
                if (media.isMultiTrack) {
                    minBufferMs = 2000
                    maxBufferMs = 4000
                    bufferForPlaybackMs = 1000
                    bufferForPlaybackAfterRebufferMs = 1000
                }
            }
        }
    }
}
