package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayerException
import java.security.InvalidParameterException
import io.reactivex.Single

interface MediaLoader2 {
    /**
     * 미디어 소스를 이용하여 플레이어가 해석할 수 있는 데이터를 반환한다.
     *
     * 데이터는 사용자가 [MediaLoader2]를 구현하여 자유롭게 만들 수 있다. (단,
     * [Player]는 이 데이터를 해석하는 깊은 관여를 하지 않음에 유의하여야 한다.)
     * [Media] 클래스를 이용하여 데이터를 만들어 줄 수 있다.
     *
     * @param source 미디어 정보
     * @param param 미디어 네트워크 로딩에 사용될 파라미터
     *
     * @return 미디어 형식의 데이터.
     */
    fun load(source: MediaSource, param: LoadParameter = LoadParameter.DEFAULT): Single<Media>

    /**
     * By default a load may use the cache and offline playback, and neither reloads nor starts
     * live.
     */
    data class LoadParameter @JvmOverloads constructor(
        val shouldReload: Boolean = false,
        val liveStart: Boolean = false,
        val allowCache: Boolean = true,
        val offlinePlayback: Boolean = true,
        val extras: Map<String, Any> = mapOf()
    ) {
        companion object {
            @JvmField
            val DEFAULT = LoadParameter()
        }

        // Prints as "Parameter(...)", not under the class name.
        override fun toString(): String {
            return "Parameter(shouldReload=$shouldReload, liveStart=$liveStart, allowCache=$allowCache, offlinePlayback=$offlinePlayback, extras=$extras)"
        }
    }

    companion object MediaLoaderErrors {
        @JvmOverloads
        fun invalidParameter(message: String? = null): Single<Media> = Single.error(
            PrismPlayerException.createForLoad(
                InvalidParameterException(
                    message
                )
            )
        )

        /** A load with no loader to load from (MediaLoaderWithFallback): it fails. */
        fun loadEmpty(): Single<Media> = invalidParameter("no media loader")

        /**
         * Loaders return this for source types they cannot load, as LiveMediaLoader does for
         * anything but LiveSource.
         */
        @JvmOverloads
        fun unsupportedOperation(message: String? = null): Single<Media> = Single.error(
            PrismPlayerException.createForLoad(
                UnsupportedOperationException(
                    message
                )
            )
        )
    }
}
