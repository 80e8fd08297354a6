package com.naver.prismplayer.player.traffic

import android.os.Handler
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import androidx.annotation.IntRange
import java.util.concurrent.atomic.AtomicLong
import com.naver.prismplayer.scheduler.runOnHandler

/**
 * 추정된 다음 저장 데이터의 다운로드 속도에 따라 다음 데이터 다운로드 속도를 제한하는 사용될 [BandwidthMeter]
 *
 * @property meter 속도 추정을 위한 실제 사용될 [DelegateMeter]입니다.
 * @property clock 시간 추정에 사용되는 클럭입니다.
 * @property sleep 다운로드 대기 처리에 사용될 함수입니다.
 */
class ThrottleBandwidthMeter @JvmOverloads constructor(
    private val meter: DefaultBandwidthMeter,
    private val clock: Clock = Clock.DEFAULT,
    private val sleep: (Long) -> Unit = Thread::sleep,
) : BandwidthMeter, TransferListener {

    /**
     * Throttle target in bits per second; 0 or less turns throttling off.
     */
    private val bitrateEstimate = AtomicLong(0)

    /**
     * 리스너 관리
     */
    private val dispatcher = ThrottleBandwidthEventDispatcher()

    /**
     * 요청 횟수
     */
    private var activeTransfers = 0

    /**
     * 제한을 위한 샘플 시작 시간
     */
    private var sampleStartMs = 0L

    /**
     * 제한을 위한 샘플 수신 바이트
     */
    private var sampleBytes = 0L

    /**
     * 데이터 전송 끝났을 때 처리
     */
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // The sample fields and activeTransfers are only changed while holding the meter lock.
        synchronized(meter) {
            meter.onTransferEnd(source, dataSpec, isNetwork)
            if (isCountedTransfer(dataSpec, isNetwork)) {
                val now = clock.elapsedRealtime()
                // Each counted end restarts the sample at now with zero bytes, unless it ends
                // within the same millisecond the sample started.
                if (now - sampleStartMs > 0) {
                    sampleStartMs = now
                    sampleBytes = 0
                }
                activeTransfers--
            }
        }
    }

    /**
     * 속도 측정 이벤트를 받은 리스너 제거
     */
    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        meter.removeEventListener(eventListener)
        dispatcher.removeListener(eventListener)
    }

    /**
     * Returns a [TransferListener] to notify of data transfer events.
     */
    override fun getTransferListener(): TransferListener =
        this

    /**
     * 다운로드 속도 측정치 반환
     */
    override fun getBitrateEstimate(): Long =
        meter.bitrateEstimate

    /**
     * 속도 측정 이벤트를 받을 리스너 추가
     */
    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        meter.addEventListener(eventHandler, eventListener)
        dispatcher.addListener(eventHandler, eventListener)
        // A threshold listener gets the current value at once, passed as both previous and new, so
        // it need not wait for a change.
        if (eventListener is ThrottleBandwidthMeter.ThresholdListener) {
            runOnHandler(eventHandler) {
                val bitrate = bitrateEstimate.get()
                eventListener.onBandwidthThresholdChanged(bitrate, bitrate, meter.bitrateEstimate)
            }
        }
    }

    /**
     * 데이터 전송 초기화
     */
    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        meter.onTransferInitializing(source, dataSpec, isNetwork)
    }

    /**
     * 바이트 전송 처리
     */
    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
        synchronized(meter) {
            meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
            if (isCountedTransfer(dataSpec, isNetwork)) {
                sampleBytes += bytesTransferred
                val bitrate = bitrateEstimate.get()
                if (bitrate > 0) {
                    // Targets 99.9% of the set bitrate. coerceAtLeast keeps the divisor at least
                    // 1, e.g. a target of 1 gives 0.999, which becomes 0, then 1. The sleep runs
                    // inside the meter lock, so other counted callbacks wait for it.
                    throttle((bitrate * HEADROOM_FACTOR).toLong().coerceAtLeast(1L))
                }
            }
        }
    }

    /**
     * 데이터 전송 시작
     */
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        synchronized(meter) {
            meter.onTransferStart(source, dataSpec, isNetwork)
            if (isCountedTransfer(dataSpec, isNetwork)) {
                // Only the first of overlapping counted transfers starts the sample, so they share
                // one window.
                if (activeTransfers == 0) {
                    sampleStartMs = clock.elapsedRealtime()
                }
                activeTransfers++
            }
        }
    }

    fun getBitrateEstimateValue(): Long =
        bitrateEstimate.get()

    /**
     * 샘플 구간의 수신량을 주어진 비트레이트로 받는 데 걸렸어야 할 시간보다 빠르면 그 차이만큼 대기한다.
     */
    fun throttle(@IntRange(from = 1L) bitrate: Long) {
        val sampleElapsedMs = clock.elapsedRealtime() - sampleStartMs
        // Smaller samples are never delayed.
        if (sampleElapsedMs >= MIN_SAMPLE_MS
            || sampleBytes >= MIN_SAMPLE_BYTES
        ) {
            // Example: 131072 bytes at 1,000,000 bps should take 1048 ms; if 300 ms have passed,
            // it sleeps 748 ms.
            val wall = (sampleBytes * 8f * 1000f / bitrate).toLong()
            val deltaMs = wall - sampleElapsedMs
            if (deltaMs > 0) {
                try {
                    sleep(deltaMs)
                } catch (ignore: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    fun setBitrateEstimate(bitrate: Long) {
        // getAndSet returns the previous value, which is passed first; listeners are told only
        // when the value actually changes.
        val configuredThreshold = bitrateEstimate.getAndSet(bitrate)
        if (configuredThreshold != bitrate) {
            dispatcher.notifyThresholdChanged(configuredThreshold, bitrate, meter.bitrateEstimate)
        }
    }

    internal interface ThresholdListener : BandwidthMeter.EventListener {
        fun onBandwidthThresholdChanged(configuredThreshold: Long, effectiveThreshold: Long, headRoomThreshold: Long)
    }

    companion object {
        /**
         * 네트워크 전송이면서 데이터 스펙에 플래그 8이 없는 경우만 제한 대상으로 집계한다.
         */
        private fun isCountedTransfer(dataSpec: DataSpec, isNetwork: Boolean): Boolean {
            val isKeyframeDownloading = dataSpec.isFlagSet(DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED)
            return isNetwork && !isKeyframeDownloading
        }

        const val MIN_SAMPLE_MS = 1000
        const val MIN_SAMPLE_BYTES = 128 * 1024
        const val HEADROOM_FACTOR = 0.999
    }
}
