/*
 * Wraps an existing DefaultAudioSink.AudioProcessorChain and delegates each call to it. The only
 * addition is that every AudioEffect2 in the array is also told about playback parameter changes.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.PlaybackParameters
import com.naver.prismplayer.player.audio.AudioEffect2

internal class ProcessorChainWrapper(
    private val baseAudioProcessorChain: DefaultAudioSink.AudioProcessorChain,
    private val processors: Array<AudioEffect2>?
) : DefaultAudioSink.AudioProcessorChain {

    override fun getAudioProcessors(): Array<AudioProcessor> {
        return baseAudioProcessorChain.getAudioProcessors()
    }

    override fun getMediaDuration(duration: Long): Long {
        return baseAudioProcessorChain.getMediaDuration(duration)
    }

    /**
     * The base chain's returned parameters are ignored and the requested ones are returned as they
     * are. Effects get speed and pitch after the base chain has applied them, and a null array
     * simply skips that step.
     */
    override fun applyPlaybackParameters(playbackParameters: PlaybackParameters): PlaybackParameters {
        baseAudioProcessorChain.applyPlaybackParameters(playbackParameters)
        processors?.forEach {
            it.onPlaybackParametersChanged(playbackParameters.speed, playbackParameters.pitch)
        }
        return playbackParameters
    }

    override fun getSkippedOutputFrameCount(): Long {
        return baseAudioProcessorChain.getSkippedOutputFrameCount()
    }

    override fun applySkipSilenceEnabled(enabled: Boolean): Boolean {
        return baseAudioProcessorChain.applySkipSilenceEnabled(enabled)
    }

}
