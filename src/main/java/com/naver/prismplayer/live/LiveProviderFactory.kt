/*
 * Returns a LiveCloudProvider only for live media with a polling API, else null.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.Media

internal fun createDefaultLiveProvider(media: Media): LiveProvider? {
    return if (media.isLive && media.mediaApi.polling != null) {
        LiveCloudProvider()
    } else {
        null
    }
}
