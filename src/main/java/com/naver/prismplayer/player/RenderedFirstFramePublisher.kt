/*
 * Stateless singleton that calls onRenderedFirstFrame on the listener it is given.
 */
package com.naver.prismplayer.player

internal object RenderedFirstFramePublisher : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onRenderedFirstFrame()
    }

}
