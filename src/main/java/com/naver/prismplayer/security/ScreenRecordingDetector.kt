/*
 * Watches player progress events and, while non-ad content is playing, checks at most once per
 * 5000 ms whether any app in recorderPackageNames is running. The lookup runs on an IO thread, and
 * its result reaches onRecorderChanged on the main thread. That method compares the result with
 * lastRecorder and, only on a change, toggles the player's VIDEO_DISABLED action and sends a
 * detected or stopped private event. clearState cancels pending lookups and remembers the blocking
 * recorder in clearedRecorder, so a later empty result can still report the stop.
 */
package com.naver.prismplayer.security

import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.filterBy
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.addDisposable
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import kotlin.jvm.JvmOverloads

/**
 * 녹화앱이 실행되고 있는지 5초마다 조사해서 처리하는 클래스
 * 1) 재생 될때 조사
 * 2) 녹화앱이 실행되고 있으면 영상재생 차단
 */
class ScreenRecordingDetector @JvmOverloads constructor(
        player: PrismPlayer,
        private val disableVideo: Boolean = true,
        private val recorderPackageNames: List<String> = Gpop.criminals.filterBy("screen_recorder").map { it.packageName }
) : AnalyticsListener {

    companion object {
        //녹화가 시작 또는 중단되었을때 발생하는 이벤트
        const val screenRecordingDetectedEvent = "EVENT_SCREEN_RECORDING_DETECTED"
        const val screenRecordingStoppedEvent = "EVENT_SCREEN_RECORDING_STOPPED"
        const val logTag = "ScreenRecordingDetector"
    }

    // Elapsed time of the last check, used to throttle checkScreenRecorder.
    private var lastCheckTime = 0L

    // If the player has been collected, results still update state but send no action or event.
    private val playerRef = WeakReference<PrismPlayer>(player)
    private val disposables = CompositeDisposable()

    // Empty string means no recorder is running.
    var lastRecorder = ""

    // Recorder that was still blocking video when the state was cleared.
    private var clearedRecorder = ""

    override fun onReset(eventSnippet: EventSnippet) {
        clearState()
        // A reset enables the player's video again, so no recorder is left to report as stopped.
        clearedRecorder = ""
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (!eventSnippet.isAd && eventSnippet.playerState == PrismPlayer.State.PLAYING) {
            val now = TimeKeeper.INSTANCE.getElapsedTime()
            val elapsed = now - lastCheckTime
            // With a check at 10000 ms, progress at 13000 returns early and progress at 15200 runs
            // the next check.
            if (elapsed < 5000) {
                return
            }
            lastCheckTime = now
            checkScreenRecorder()
        } else {
            // Ads, pauses and other states cancel any pending lookup.
            clearState()
        }
    }

    fun checkScreenRecorder() {
        Logger.verbose(logTag, "checkScreenRecorder")
        disposables.addDisposable(Single.create<String>(this::queryActiveRecorder)
                .subscribeIoObserveMainSingle()
                .subscribe(::onRecorderChanged, ::ignoreError))
    }

    fun clearState() {
        // Disposing the pending lookup keeps a stale result from reaching onRecorderChanged.
        disposables.clear()
        if (lastRecorder.isNotEmpty()) clearedRecorder = lastRecorder
        lastRecorder = ""
    }

    private fun queryActiveRecorder(emitter: SingleEmitter<String>) {
        if (emitter.isDisposed) return
        // No running recorder is reported as an empty string, because a Single cannot emit null.
        val recorder = findRunningApp(recorderPackageNames) ?: ""
        if (!emitter.isDisposed) emitter.onSuccess(recorder)
    }

    private fun onRecorderChanged(recorder: String) {
        Logger.verbose(logTag, "recorder=`$recorder`")
        // With recorder "a" cleared, an empty result restores "a", so the change below re-enables
        // video and reports "a" stopped. A result of "a" drops the saved value and reports
        // detection again.
        if (recorder.isEmpty() && clearedRecorder.isNotEmpty()) lastRecorder = clearedRecorder
        clearedRecorder = ""
        if (lastRecorder == recorder) return
        val oldRecorder = lastRecorder
        lastRecorder = recorder
        playerRef.get()?.let { player ->
            if (disableVideo) player.sendAction("VIDEO_DISABLED", recorder.isNotEmpty())
            if (recorder.isEmpty()) {
                Logger.info(logTag, "Screen recording stopped. `$oldRecorder`")
                player.sendPrivateEvent(screenRecordingStoppedEvent, oldRecorder)
            } else {
                Logger.warn(logTag, "Screen recording detected. `$recorder`")
                player.sendPrivateEvent(screenRecordingDetectedEvent, recorder)
            }
        }
    }

    // A failed lookup leaves lastRecorder and the video state unchanged.
    private fun ignoreError(throwable: Throwable) { //ignore
    }

}
