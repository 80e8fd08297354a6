/*
 * Reports to a listener that its media text changed to null.
 */
package com.naver.prismplayer.player

internal object PublishMediaTextNull : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        listener.onMediaTextChanged(null)
    }
}
