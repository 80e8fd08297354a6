package com.naver.prismplayer.videoadvertise

/**
 * Sent to AdPlayerControl.Listener when an ads loader has its ads manager ready, with the
 * container the ads were loaded into. Written from its callers.
 */
class AdsManagerLoadedEvent(
    val adsManager: AdsManager?,
    val adsContainer: AdDisplayContainer2?
)
