/*
 * Builds PlaybackParams from the base factory, then lets Gpop adjust them for Wi-Fi connectivity
 * and this player's sourceType. It needs a PrismPlayer instance to exist, because requireInstance
 * is called.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.SeekParams
import com.naver.prismplayer.utils.isWifiConnected

class PlayerMediaFactory : PlayerConfigFactory() {
    override fun create(media: Media): PlaybackParams =
            super.create(media).apply {
                val ctx = PrismPlayer.requireInstance().application
                val wifi = isWifiConnected(ctx)
                // The GPOP playback options of the network type and of this player's service.
                Gpop.updatePlaybackParams(this, wifi, PrismPlayer.requireInstance().sourceType)
                // Runs after the Gpop update, so Dolby Vision media keeps SeekParams.INFINITE
                // whatever Gpop set.
                if (media.mediaDimension.hdrType == HdrType.DOLBY_VISION) {
                    seekParams = SeekParams.INFINITE
                }
            }
}
