package com.naver.prismplayer.videoadvertise

import galvezo.PlaybackController
import android.view.ViewGroup

/**
 * Data class, so equality and hashCode use adContainer only, not companions or adSession.
 */
data class StreamDisplayContainer(override var adContainer: ViewGroup) : AdDisplayContainer2 {
    override var companions: Collection<CompanionAdSlot> = emptySet()
    var adSession: PlaybackController? = null
}
