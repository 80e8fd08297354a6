/*
 * Collects playback-quality figures for one media session in an AudioLog and posts them when
 * playback finishes or fails, and on release or reset. onInit starts a fresh log with ids, start
 * delay and formatted start time. Each progress refreshes position, watching time, network type,
 * track id and duration. The log is replaced only after a successful send, so a failed send keeps
 * its data for a later trigger.
 */
package com.naver.prismplayer.analytics.audio

import android.annotation.SuppressLint
import android.content.Context
import com.naver.prismplayer.AudioAnalyticsParam
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.MediaApiAnalyticsListener
import com.naver.prismplayer.api.audioplatform.AudioLog
import com.naver.prismplayer.api.sendAudioPlayQuality
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.NetworkTransport
import com.naver.prismplayer.utils.networkTransport
import java.text.SimpleDateFormat
import java.util.Locale

internal open class AudioPlayQualityAnalytics @JvmOverloads constructor(
        context: Context,
        private val serviceId: String = ""
) : MediaApiAnalyticsListener() {

    val context: Context = context.applicationContext
    override val mediaKey: String = "AudioMediaApi@PlayTime"

    var audioLog = AudioLog()
    /**
     * Wall-clock time of onInit, the base for both it and qit.
     */
    var startTime: Long = 0

    @SuppressLint("CheckResult")
    fun sendPlayQuality() {
        // Skips the send when the log fails its own validity check; once the check passes, url is
        // read with !!, so it must be set by then.
        if (!audioLog.isValid()) {
            return
        }

        sendAudioPlayQuality(
                audioLog = audioLog,
                baseUri = url!!,
                hmac = mediaInfo?.hmac,
                audioAnalyticsParam = mediaInfo?.callbackData.let { AudioAnalyticsParam.fromMap(it) },
                extraHeaders = headers ?: emptyMap()
        ).subscribe({
            Logger.error(TAG, "sendAudioPlayQuality success")
            // The new log lacks the ids set in onInit, so a second trigger in the same session,
            // such as FINISHED followed by release, sends only if this empty log still passes
            // isValid.
            audioLog = AudioLog()
        }, {
            Logger.debug(TAG, "sendAudioPlayQuality failure: message = ${it.message}")
        })
    }

    override fun onInit(eventSnippet: EventSnippet) {
        super.onInit(eventSnippet)
        audioLog = AudioLog()
        startTime = System.currentTimeMillis()

        val param = mediaInfo?.callbackData.let { AudioAnalyticsParam.fromMap(it) }

        audioLog.serviceId = serviceId
        audioLog.audioId = param.audioId
        // Milliseconds from the snippet's start time to this onInit, e.g. a start time of 10000
        // and init at 10250 give 250.
        audioLog.it = startTime - eventSnippet.startTimeMs
        audioLog.ct = ctFormatter.format(eventSnippet.startTimeMs)
        updateAudioLog(eventSnippet)
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) {
        when (state) {
            PrismPlayer.State.FINISHED,
            PrismPlayer.State.ERROR -> sendPlayQuality()
            else -> {}
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        // qit is filled once per log, on the first progress after the log was created, as time
        // since onInit; e.g. a first progress 1200 ms after init gives 1200.
        if (audioLog.qit == 0L) {
            audioLog.qit = System.currentTimeMillis() - startTime
        }
        updateAudioLog(eventSnippet)
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        Logger.error(TAG, "onRelease")
        sendPlayQuality()
        super.onRelease(eventSnippet)
    }

    override fun onReset(eventSnippet: EventSnippet) {
        Logger.error(TAG, "onReset")
        sendPlayQuality()
    }

    open fun updateAudioLog(eventSnippet: EventSnippet) {
        audioLog.st = eventSnippet.currentPositionMs
        audioLog.wt = eventSnippet.watchingTimeMs
        audioLog.ns = networkType
        audioLog.quality = eventSnippet.currentStream?.track?.id ?: ""
        // Falls back to the media's own duration while the player reports none
        audioLog.duration = if (eventSnippet.durationMs > 0) {
            eventSnippet.durationMs
        } else {
            // e.g. durationMs 0 with a media duration of -1 gives 0, and a missing contentMedia
            // also gives 0.
            eventSnippet.contentMedia?.durationInMsec?.coerceAtLeast(0) ?: 0
        }
    }

    // Network type code: 1 = cellular, 2 = Wi-Fi, 3 = ethernet, 0 = other
    val networkType: String
        get() = when (networkTransport(context)) {
            NetworkTransport.CELLULAR,
            NetworkTransport.LTE -> "1"
            NetworkTransport.WIFI -> "2"
            NetworkTransport.ETHERNET -> "3"
            else -> "0"
        }

    companion object {
        const val TAG = "AudioPlayQualityAnalytics"
        /**
         * Built on first use and shared by all instances; Locale.US keeps digits and separators
         * fixed whatever the device locale, while the time zone is the device default.
         */
        @delegate:SuppressLint("ConstantLocale")
        private val ctFormatter by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }
    }
}
