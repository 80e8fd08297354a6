/*
 * Decides whether a player error is retried. Decoder-initialisation, video-decoder or
 * surface-setting failures get a retry whose delay is taken from delayList by retry count. Any
 * other error, or a count past the list's end, yields null. Each retry result also denies features
 * for the next attempt.
 */
package com.naver.prismplayer.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.video.MediaCodecVideoDecoderException
import com.naver.prismplayer.Feature

/**
 * 재시도 시도 횟수에 대한 딜레이 시간을 지정한다.
 *
 */
class RetryOnDecoderErrorPolicy @JvmOverloads constructor(private val delayList: List<Long> = listOf(500, 1000, 2000)) :
    ErrorHandler {

    override fun handleError(
        e: Throwable,
        retryCount: Int,
        detectedAt: Long,
        player: Player
    ): ErrorHandler.Result? {
        // With the default list, counts 0, 1 and 2 give delays 500, 1000 and 2000, and count 3
        // gives null; an empty list never retries.
        return if (e.isDecoderOrSurfaceError() && retryCount < delayList.size) {
            // The first retry only disables chunkless preparation. Later retries also disable the
            // hardware video decoder. (A retry result carries no force flag: Result has none.)
            if (retryCount == 0) {
                ErrorHandler.resultWithFeatures(
                    delayList[retryCount],
                    deniedFeatures = setOf(Feature.CHUNKLESS_PREPARATION)
                )
            } else {
                ErrorHandler.resultWithFeatures(
                    delayList[retryCount],
                    deniedFeatures = setOf(Feature.CHUNKLESS_PREPARATION, Feature.VIDEO_HW_DECODER)
                )
            }
        } else {
            null
        }
    }

    private fun Throwable.isDecoderOrSurfaceError(): Boolean {
        val causes = causeChain

        if (causes.any { it is MediaCodecRenderer.DecoderInitializationException }) {
            return true
        }

        if (causes.any { it is MediaCodecVideoDecoderException }) {
            return true
        }

        // Only the first ExoPlaybackException whose direct cause is an IllegalStateException is
        // checked, and its own stack trace, not its cause's, is searched.
        val illegalState = causes.firstOrNull { it is ExoPlaybackException && it.cause is IllegalStateException }

        if (illegalState != null) {
            illegalState.stackTrace.forEach {
                if (it.methodName == "native_setSurface" || it.methodName == "setOutputSurface") {
                    return true
                }
            }
        }
        return false
    }
}
