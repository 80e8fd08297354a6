package com.naver.prismplayer.live

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer

/**
 * Applies the traffic limit a live status answer carries (written from its callers,
 * LiveCloudProvider and updateLiveStatus, which pass the answer's playableStatus and
 * trafficThrottling, -1 where the answer has none): a positive maxBitrate (bps) is required of the
 * player through [strategy], anything else brings it back to normal. Nothing in the tree lists the
 * playable statuses, so playableStatus is only logged.
 */
fun PrismPlayer.setLiveTrafficParams(
    playableStatus: String?,
    maxBitrate: Long,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    Logger.debug("LiveTraffic", "playableStatus=$playableStatus, maxBitrate=$maxBitrate")
    if (maxBitrate > 0) {
        strategy.onThrottlingRequired(this, maxBitrate)
    } else {
        strategy.onBackToNormal(this)
    }
}
