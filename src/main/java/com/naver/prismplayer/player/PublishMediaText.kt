/*
 * Delivers a stored media text to each listener it is invoked on, as a change.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaText

internal class PublishMediaText(
    private val mediaText: MediaText
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        listener.onMediaTextChanged(mediaText)
    }
}
