package com.naver.prismplayer.analytics

// 100 means the value is not set, so the system value is used instead
fun EventSnippet.position(): Int {
    // For example, volume 40 returns 40, while volume 100 returns systemVolume.
    return if (volume == 100) {
        systemVolume
    } else {
        volume
    }
}
