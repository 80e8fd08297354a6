/*
 * Holds immutable ad library settings with defaults. toBuilder copies every field into a Builder,
 * and the Builder's with-methods change it in place and return it for chaining. build then creates
 * a new AdSettings from the values current at that moment.
 */
package com.naver.prismplayer.videoadvertise

import adlog.AdLog
import java.util.concurrent.TimeUnit

/**
 * 광고 라이브러리를 초기화하기 위한 설정 값이다.
 *
 * @property debugMode Debug Mode Enable/Disable
 * @property adLog 광고 관련해서 log를 남기는 데 쓰인다
 * @property timeout 연결 timeout
 * @property maxRedirectCount redirect 최대 수
 * @property playerType 플레이어타입
 * @property userAgent 유저 에이전트
 * @property enableOpenUri Open Uri 활성화/비활성화
 * @property enableVr VR 활성화/비활성화
 */
data class AdSettings @JvmOverloads constructor(
    val debugMode: Boolean = false,
    val adLog: AdLog? = null,
    val timeout: Long = TimeUnit.MILLISECONDS.toMillis(15000L),
    val maxRedirectCount: Int = 5,
    val playerType: String = "neon_and",
    val userAgent: String = "",
    val enableOpenUri: Boolean = true,
    val enableVr: Boolean = false
) {

    /**
     * Because all eight fields are copied, settings.toBuilder().build() equals settings under data
     * class equality.
     */
    fun toBuilder(): Builder = Builder().also {
        it.debugMode = debugMode
        it.adLog = adLog
        it.timeout = timeout
        it.maxRedirectCount = maxRedirectCount
        it.playerType = playerType
        it.userAgent = userAgent
        it.enableOpenUri = enableOpenUri
        it.enableVr = enableVr
    }

    /**
     * The Builder's defaults match the constructor's defaults, so Builder().build() equals
     * AdSettings().
     */
    class Builder {
        internal var debugMode: Boolean = false
        internal var adLog: AdLog? = null
        /**
         * MILLISECONDS.toMillis returns its argument unchanged, so the timeout is 15000 ms.
         */
        internal var timeout: Long = TimeUnit.MILLISECONDS.toMillis(15000L)
        internal var maxRedirectCount: Int = 5
        internal var playerType = "neon_and"
        internal var userAgent = ""
        internal var enableOpenUri: Boolean = true
        /**
         * No with-method sets enableVr, so it stays false unless toBuilder copied a different
         * value.
         */
        internal var enableVr: Boolean = false

        /**
         * Each with-method returns this same Builder, so a later call to the same method
         * overwrites an earlier one.
         */
        fun withDebugMode(debugMode: Boolean) = apply {
            this.debugMode = debugMode
        }

        fun withAdLog(adLog: AdLog?) = apply {
            this.adLog = adLog
        }

        fun withTimeout(timeout: Long) = apply {
            this.timeout = timeout
        }

        fun withMaxRedirectCount(maxRedirectCount: Int) = apply {
            this.maxRedirectCount = maxRedirectCount
        }

        fun withPlayerType(playerType: String) = apply {
            this.playerType = playerType
        }

        fun withUserAgent(userAgent: String) = apply {
            this.userAgent = userAgent
        }

        fun withEnableOpenUri(enabled: Boolean) = apply {
            this.enableOpenUri = enabled
        }

        /**
         * build reads the fields at call time, so the Builder can be changed and built again
         * without altering instances already built.
         */
        fun build(): AdSettings = AdSettings(
            debugMode = debugMode,
            adLog = adLog,
            timeout = timeout,
            maxRedirectCount = maxRedirectCount,
            playerType = playerType,
            userAgent = userAgent,
            enableOpenUri = enableOpenUri,
            enableVr = enableVr
        )

    }
}
