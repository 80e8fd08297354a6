package com.naver.prismplayer

import android.app.Application
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.player.PrismPlayer

/**
 * 플레이어 설정에 사용하는 기초 데이터를 정의한 인터페이스
 */
interface PlayerConfigSource {
    /**
     * 플레이어를 구분하기 위한 키 문자열
     */
    val playerKey: String

    /**
     * May be null.
     */
    val headers: Map<String, String>?

    // Also an empty string rather than null, so callers must check for both.
    val userAgent: String? get() = ""

    val token: String? get() = null

    // Defaults to an empty string, not null, unlike token and accessToken. A null check alone will
    // not show that no cookie was set.
    val cookie: String? get() = ""

    val accessToken: String? get() = null

    /**
     * No default here, so every implementation must supply a retry count.
     */
    val maxRetryCount: Int

    /**
     * 플레이어를 사용하는 최상위 애플리케이션
     */
    val application: Application

    /**
     * 미디어를 불러오는 로더
     *
     * 기본 구현은 `DefaultMediaLoader`입니다. A new loader is built on every read, so callers that
     * need one shared instance must keep the result.
     */
    val mediaLoader: MediaLoader2 get() = DefaultMediaLoader()

    /**
     * 미디어를 플레이하기 위해 사용되는 플레이어를 생성하는 팩토리
     *
     * 기본 구현은 `DefaultPlayerFactory2`입니다. A new factory is built on every read, as with
     * mediaLoader.
     */
    val playerFactory: PrismPlayer.PlayerFactory get() = DefaultPlayerFactory2()

    /**
     * 우선순위별로 적용할 분석 속성
     */
    val analyticsProperties: Map<Int, PlayerProperties>

    /**
     * 이름
     */
    val name: String

    /**
     * 서비스 ID
     */
    val sourceType: Int

    val autoPlay: Boolean

    /**
     * 플레이어 이벤트 리스너를 생성하는 팩토리
     */
    val eventListenerFactory: PlayerEventListener.Factory? get() = null

    /**
     * 세션 ID
     */
    val sessionId: String? get() = null

    /**
     * 디버그 모드로 실행하려는지를 판별하기 위한 플래그
     *
     * 기본 값은 `false` 입니다.
     */
    val isDebug: Boolean get() = false

    /**
     * Optional hook run on the PlayerInstance (its receiver). It has no default, so each
     * implementation must return one or null.
     */
    val configurator: (PlayerInstance.() -> Unit)?
}
