/*
 * Predicate that accepts a MediaStream whose trackId exactly equals the captured ID.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

private class VideoTrackIdMatcher(private val trackId: String) : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream): Boolean {
        return stream.trackId == trackId
    }
}
