package com.naver.prismplayer.live

import com.naver.prismplayer.Media

internal fun Media.createDefaultLiveProvider(): LiveProvider? {
    // Both conditions are required. Callers must handle null for VOD or when no live URI is set.
    return if (isLive && mediaApi.polling != null) {
        LiveCloudProvider()
    } else {
        null
    }
}
