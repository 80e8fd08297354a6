package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.PlayerConfig2

/**
 * second falls back to PlayerConfig2.Defaults.defaultValue; unlike the other classes, neither
 * property carries JsonField.
 */
class IntPair(
    val first: Int,
    val second: Int = PlayerConfig2.Defaults.defaultValue
)
