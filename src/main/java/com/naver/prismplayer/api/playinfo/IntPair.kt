/*
 * Pairs a PlayerErrorCode with an Int that falls back to PlayerConfig2.Defaults.defaultValue.
 */
package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.PlayerConfig2
import com.naver.prismplayer.player.PlayerErrorCode

data class IntPair(
    val first: PlayerErrorCode,
    val second: Int = PlayerConfig2.Defaults.defaultValue
)
