package com.naver.prismplayer.videoadvertise

/**
 * The ads manager of stream (live) ads, which LivePlayer tells whether the stream plays. Written
 * from its caller.
 */
interface AdsEventSink : AdsManager {
    fun setPlaying(playing: Boolean)
}
