package com.naver.prismplayer.videoadvertise

import galvezo.PlaybackController
import android.view.ViewGroup

/**
 * Data class, so equality and hashCode use adContainer only, not companionSlots or adSession.
 */
data class StreamDisplayContainer(override var adContainer: ViewGroup) : AdDisplayContainer2 {
    override var companionSlots: Collection<CompanionAdSlot> = emptySet()
    var adSession: PlaybackController? = null
}
