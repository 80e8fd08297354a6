/*
 * A PlayerConfig with defaults for the player factory, media loader and flags, whose setup block
 * also turns on Nelo logging. Its arguments are forwarded to PlayerConfig in that constructor's
 * own order, which differs from this one's, with label passed last after the setup block.
 */
package com.naver.prismplayer

import android.app.Application
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.logger.Nelo
import com.naver.prismplayer.offline.DownloadService
import com.naver.prismplayer.player.PrismPlayer

open class SupportConfiguration @JvmOverloads constructor(
        application: Application,
        sourceType: Int,
        name: String,
        defaultPlayerFactory: PrismPlayer.PlayerFactory = DefaultPlayerFactory(),
        defaultMediaLoader: MediaLoader2 = GpopAwareMediaLoader(),
        autoPlay: Boolean = false,
        token: String? = null,
        subtitleUrl: String? = null,
        adTagUrl: String? = null,
        cookie: String? = null,
        userAgent: String? = null,
        label: String? = null,
        listenerFactory: PlayerEventListener.Factory? = null,
        analyticsPropertiesMap: Map<Int, PlayerProperties> = emptyMap(),
        neloEnabled: Boolean = true,
        headersProvider: (() -> Map<String, String>)? = null
) : PlayerConfig(application,
        sourceType,
        name,
        defaultPlayerFactory,
        autoPlay,
        token,
        subtitleUrl,
        adTagUrl,
        cookie,
        listenerFactory,
        analyticsPropertiesMap,
        defaultMediaLoader,
        userAgent,
        headersProvider,
        {
            /**
             * The enabled flag is set before init, and Nelo then receives both Logger output and
             * download-service logs.
             */
            Nelo.enabled = neloEnabled
            Nelo.init(application, name, versionName, playerId, country)
            Logger.addPrinter(Nelo)
            DownloadService.logger = Nelo
        },
        label
)
