package com.naver.prismplayer.analytics

// 100 means the value is not set, so the system value is used instead
fun EventSnippet.position(): Int {
    // For example, volumeAlt 40 returns 40, while volumeAlt 100 returns systemVolume.
    return if (volumeAlt == 100) {
        systemVolume
    } else {
        volumeAlt
    }
}
