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
                // A null contentId is passed to Gpop as an empty string.
                Gpop.updatePlaybackParams(this, wifi, PrismPlayer.requireInstance().playbackLevel, media.mediaMeta.contentId ?: "")
                // Only Dolby Vision content replaces the seek params. Other media keep what
                // super.create set.
                if (media.mediaDimension.hdrType == HdrType.DOLBY_VISION) {
                    setSeekParams(SeekParams.infinite())
                }
            }
}
