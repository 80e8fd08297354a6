/*
 * Sends one play-history record when a media session is initialized, posting the media's callback
 * data with its hmac and extra headers to the listener's url. The request's subscription is held
 * in one CompositeDisposable, which release and reset clear, disposing any send still in flight.
 */
package com.naver.prismplayer.analytics.audio

import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.MediaApiAnalyticsListener
import com.naver.prismplayer.api.sendAudioHistoryRecord
import com.naver.prismplayer.logger.Logger

internal class AudioHistoryRecordAnalytics : MediaApiAnalyticsListener() {
    override val mediaKey: String = "AudioMediaApi@PlayHistoryRecord"

    private val disposables = io.reactivex.disposables.CompositeDisposable()


    override fun onInit(eventSnippet: EventSnippet) {
        super.onInit(eventSnippet)
        // The url and the callback data must both be present, because the call below reads them
        // with !!; otherwise no record is sent and the values are only logged.
        if (url != null && mediaInfo?.callbackData != null) {
            disposables.add(sendAudioHistoryRecord(
                    baseUri = url!!,
                    hmac = mediaInfo?.hmac,
                    body = mediaInfo!!.callbackData!!,
                    extraHeaders = headers ?: emptyMap()
            ).subscribe({
                Logger.error(TAG, "sendAudioHistoryRecord : success!!")
            }, { throwable ->
                Logger.error(TAG, "sendAudioHistoryRecord : error !! throwable = $throwable")
            }))
        } else {
            Logger.debug(TAG, "onInit: invalid arguments apiUrl = $url callbackData = ${mediaInfo?.callbackData}")
        }
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        super.onRelease(eventSnippet)
        disposables.clear()
    }

    override fun onReset(eventSnippet: EventSnippet) {
        super.onReset(eventSnippet)
        disposables.clear()
    }

    companion object {
        const val TAG = "AudioHistoryRecordAnalytics"
    }
}
