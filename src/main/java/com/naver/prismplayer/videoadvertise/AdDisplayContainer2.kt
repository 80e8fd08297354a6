package com.naver.prismplayer.videoadvertise

import android.view.ViewGroup

/**
 * Where ads are shown: the view group over the content and the companion slots
 * (AdDisplayContainer for client-side ads, StreamDisplayContainer for stream ads). Written from
 * its implementations.
 */
interface AdDisplayContainer2 {
    var adContainer: ViewGroup
    var companions: Collection<CompanionAdSlot>
}
