package com.naver.prismplayer.videoadvertise

/**
 * Plays the ads an ads loader loaded (AdsManagerLoadedEvent.adsManager). Written from its
 * callers; the members the ad players call join with them.
 */
interface AdsManager {
    fun init()

    fun start()

    fun pause()

    fun resume()

    fun stop()

    fun release()

    /** The content reached its end, so ads scheduled after it can play. */
    fun onFinished()

    /** The content was seeked to [end]. */
    fun onSeekWindow(end: Long)

    fun sendAdEvent(event: AdEvent)

    fun getAdInfo(): AdInfo?

    fun addAdEventListener(listener: AdEvent.AdEventListener)

    fun removeAdEventListener(listener: AdEvent.AdEventListener)

    fun addAdErrorListener(listener: AdErrorEvent.ErrorListener)

    fun removeAdErrorListener(listener: AdErrorEvent.ErrorListener)

    fun setRenderSettings(renderSettings: AdStateObservable)

    fun setDisplayContainer(container: AdDisplayContainer2)

    fun clearDisplayContainer()
}
