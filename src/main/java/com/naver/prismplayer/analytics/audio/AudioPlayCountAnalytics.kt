/*
 * Reports a play count for each media session. onInit fills an AudioLog with the service id and
 * the audio id taken from the callback data, and the first onProgress that has a url sends it. The
 * counted and sending flags gate later progress calls, so the send repeats only after a failure.
 * Release and reset clear counted so the next session counts again.
 */
package com.naver.prismplayer.analytics.audio

import android.annotation.SuppressLint
import android.content.Context
import com.naver.prismplayer.AudioAnalyticsParam
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.MediaApiAnalyticsListener
import com.naver.prismplayer.api.audioplatform.AudioLog
import com.naver.prismplayer.api.sendAudioPlayCount
import com.naver.prismplayer.logger.Logger

internal class AudioPlayCountAnalytics @JvmOverloads constructor(
        private val context: Context,
        private val serviceId: String = ""
) : MediaApiAnalyticsListener() {

    override val mediaKey: String = "AudioMediaApi@PlayCount"

    val audioLog = AudioLog()
    /**
     * Set only by a successful send; onInit, onRelease and onReset clear it.
     */
    var counted = false
    /**
     * Cleared only by the send's own callbacks, not by reset or release, so a request still
     * pending at that point blocks new sends until it completes.
     */
    private var sending = false

    override fun onInit(eventSnippet: EventSnippet) {
        super.onInit(eventSnippet)
        counted = false
        // Plain let rather than ?.let, so fromMap is called with null when there is no callback
        // data.
        val param = mediaInfo?.callbackData.let { AudioAnalyticsParam.fromMap(it) }
        audioLog.serviceId = serviceId
        audioLog.audioId = param.audioId
    }

    @SuppressLint("CheckResult")
    override fun onProgress(eventSnippet: EventSnippet) {
        // counted turns true only on success; only one send is in flight at a time,
        // and a failed send is retried on the next progress.
        if (!counted && !sending && url != null) {
            sending = true
            sendAudioPlayCount(
                    audioLog = audioLog,
                    baseUri = url!!,
                    hmac = mediaInfo?.hmac,
                audioAnalyticsParam = mediaInfo?.callbackData.let { AudioAnalyticsParam.fromMap(it) },
                    extraHeaders = headers ?: emptyMap()
            ).subscribe({
                Logger.error(TAG, "sendAudioPlayCount success:")
                counted = true
                sending = false
            }, {
                Logger.error(TAG, "sendAudioPlayCount fail: message = ${it.message}")
                sending = false
            })
        }
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        counted = false
        super.onRelease(eventSnippet)
    }

    override fun onReset(eventSnippet: EventSnippet) {
        counted = false
        super.onReset(eventSnippet)
    }

    companion object {
        const val TAG = "AudioPlayCountAnalytics"
    }
}
