/*
 * Pauses the video view held in the ref, and does nothing if none has been stored yet.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import kotlin.jvm.internal.Ref

class StopVideoAction(
    private val videoRef: Ref.ObjectRef<FeedVideoView?>,
) {
    fun stopVideo() {
        videoRef.element?.pause()
    }
}
