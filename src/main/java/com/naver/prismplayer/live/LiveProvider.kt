package com.naver.prismplayer.live

import com.naver.prismplayer.Media
import com.naver.prismplayer.utils.Cancellable

interface LiveProvider {

    interface Observer {
        fun onLiveStatusUpdated(liveStatus: LiveStatus, extra: Any?)
        fun onError(e: Throwable)
    }

    /**
     * API 폴링 시 기본 타임아웃은 5초입니다.
     */
    companion object {
        /**
         * Same 5000 ms value as the ping request timeout.
         */
        const val API_POLLING_TIMEOUT_MILLIS = 5000
        const val ACTION_BIND_PLAYER = "ACTION_BIND_PLAYER"
        const val ACTION_SET_QUALITY = "ACTION_SET_QUALITY"
    }

    /**
     * 백그라운드 API 폴링을 수행합니다.
     *
     * @param media 폴링을 수행할 미디어
     */
    fun start(media: Media)

    /**
     * 백그라운드 API 폴링을 중지합니다.
     *
     * @param playbackFinished 재생이 종료되었는지 여부. 기본값은 `false` 입니다.
     */
    fun stop(playbackFinished: Boolean = false)

    var paused: Boolean

    /**
     * 폴링 주기와 관계없이 현재 상태를 즉시 업데이트하고 싶을 때 사용합니다.
     */
    fun update()
    /**
     * The returned Cancellable is the handle for this subscription.
     */
    fun subscribe(observer: Observer): Cancellable

    /**
     * [ACTION_BIND_PLAYER], [ACTION_SET_QUALITY] 등의 action 을 전달합니다. 기본 구현은 아무 것도 하지 않습니다.
     */
    fun command(action: String, argument: Any? = null) {}
}
