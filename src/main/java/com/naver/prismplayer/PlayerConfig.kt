package com.naver.prismplayer

import android.app.Application
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.player.PrismPlayer

open class PlayerConfig @JvmOverloads constructor(
    final override val application: Application,
    override val sourceType: Int,
    final override val name: String,
    override val playerFactory: PrismPlayer.PlayerFactory = DefaultPlayerFactory2(),
    override val autoPlay: Boolean = false,
    override val token: String? = null,
    val subtitleUrl: String? = null,
    val adTagUrl: String? = null,
    override val cookie: String? = null,
    override val eventListenerFactory: PlayerEventListener.Factory? = null,
    override val analyticsProperties: Map<Int, PlayerProperties> = emptyMap(),
    override val mediaLoader: MediaLoader2 = DefaultMediaLoader(),
    userAgent: String? = null,
    private val headersProvider: (() -> Map<String, String>)? = null,
    override val configurator: (PlayerInstance.() -> Unit)? = null,
    val customTag: String? = null
) : PlayerConfigSource {

    // Without an explicit user agent, one is built from the name and the app's version name.
    override val userAgent = userAgent
        ?: buildUserAgent(
            name,
            runCatching {
                // getPackageInfo can throw for an unknown package, so both a throw and a null
                // versionName fall back to "0.0.0".
                application.packageManager
                    .getPackageInfo(
                        application.packageName,
                        0
                    )
                    .versionName ?: "0.0.0"
            }.getOrDefault("0.0.0")
        )

    /**
     * Calls the provider again on every read, so headers can change between reads; null when no
     * provider is given.
     */
    override val headers get() = headersProvider?.invoke()

    /** The players are told apart by the configuration's name. */
    override val playerKey: String get() = name

    /** The interface gives no default and nothing in the tree reads it: no retries of its own. */
    override val maxRetryCount: Int get() = 0
}
