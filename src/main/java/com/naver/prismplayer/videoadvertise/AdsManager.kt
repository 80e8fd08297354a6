package com.naver.prismplayer.videoadvertise

/**
 * Plays the ads an ads loader loaded (AdsManagerLoadedEvent.adsManager). Written from its
 * callers; the members the ad players call join with them.
 */
interface AdsManager
